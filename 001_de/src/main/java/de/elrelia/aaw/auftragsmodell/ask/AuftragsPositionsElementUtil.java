package de.elrelia.aaw.auftragsmodell.ask;

import de.elrelia.aaw.ask.metamodel.ASKType;
import de.elrelia.aaw.ask.metamodel.AttributeType;
import de.elrelia.aaw.auftragsmodell.exception.AawSpracheException;
import de.elrelia.aaw.auftragsmodell.metamodell.Attribute;
import de.elrelia.aaw.auftragsmodell.util.AawSpracheUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.math.BigInteger;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Static helpers that build AuftragsPositionsElement trees by reflection from path tokens and ASK
 * metadata.
 */
public final class AuftragsPositionsElementUtil {

	private AuftragsPositionsElementUtil() {
	}

	private static final Logger LOGGER = Logger
			.getLogger(AuftragsPositionsElementUtil.class);

	/**
	 * Diese Methode prueft, ob es sich bei einem Pfadelement um eine Referenz
	 * des uebergebenen AskTypes handelt.
	 *
	 * @param token Das zu klaerende Pfadelement
	 * @param askType jeweiliger AskType.
	 * @return true, wenn es sich um eine Referenz handelt, sonst false
	 */
	static boolean isReference(String token, ASKType askType) {
		return AawSpracheUtil.getReference(token, askType) != null;
	}

	/**
	 * Diese Methode prueft, ob es sich bei einem Pfadelement um ein Attribut
	 * der uebergebenen Klasse handelt. Auf Grund der Vererbung wird hierbei ein
	 * Verfolgung der Basisklassen (superType) vorgenommen. Die Methode ist so
	 * nur bei ASK relevant.
	 *
	 *
	 * @param token
	 *            Das zu klaerende Pfadelement
	 * @param askType
	 *            jeweiliger AskType.
	 * @return true, wenn es sich um ein Attribut handelt, sonst false
	 */
	static boolean isAttribute(String token, ASKType askType) {
		// Matching compares the attribute name, with its first letter made upper case, against the
		// token, so the token must use that form, e.g. "Registerart".
		boolean isAttribute = false;

		for (AttributeType at : askType.getAttributeTypes()) {
			if (AawSpracheUtil.firstCharacterUpperCase(at.getName()).equals(
					token)) {
				isAttribute = true;
			}
		}

		// The supertype chain is searched recursively only when this type has no match.
		if (!isAttribute && askType.getSuperType() != null) {
			isAttribute = isAttribute(token, askType.getSuperType());
		}

		return isAttribute;
	}

	/**
	 * Liefert die Instanznummer hinter dem '#', ohne '#' die 0.
	 */
	static Integer extractInstance(String token) {
		String instance;

		if (token.indexOf("#") != -1) {
			instance = token.substring(token.indexOf("#") + 1);
		} else {
			instance = "0";
		}

		return new Integer(instance);
	}

	/**
	 * Extrahiert den Pfadnamen, ohne Instanz-Bezeichnung.
	 */
	static String convertPathElement(String token) {
		String pathElement;

		if (token.indexOf("#") != -1) {
			pathElement = token.substring(0, token.indexOf("#"));
		} else {
			pathElement = token;
		}

		return pathElement;
	}

	/**
	 * Erzeugt ein Element vom Typ <code>actualElement</code> und haengt es an
	 * <code>parentApe</code> an.
	 * <p>
	 * Falls als <code>specialClass</code> ein Classname uebergeben wird, wird
	 * dieser entsprechend ausgewertet.
	 * </p>
	 *
	 * @param parentApe
	 *            Das Element, an das das Element angefuegt wird
	 * @param actualElement
	 *            Das Element, das bearbeitet wird
	 * @param specialClass
	 *            Sonderbehandlung. <code>null</code> fuer default, alles andere
	 *            ist der (ggf. Collection-) Classname, der verwendet werden
	 *            soll.
	 * @param askType
	 *            jeweiliger AskType.
	 * @param instance
	 *            Wenn eine bestimmte Instanz benoetigt wird, 0 fuer die erste
	 */
	static void createElement(de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement parentApe,
			String actualElement, String specialClass, ASKType askType,
			String instance) {

		// Das Element in Methoden finden.
		boolean isListElement = true;
		de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement element = null;
		try {
			// erst mal gucken ob es ein Element ist
			for (Method m : parentApe.getClass().getMethods()) {

				if (m.getName().equals("set" + actualElement)) {
					Class<?> clazz = null;

					if (specialClass != null) {
						clazz = Class.forName(specialClass);
					} else {
						clazz = m.getParameterTypes()[0];
					}

					// The first public constructor is used and called with no arguments, so the
					// class must have one that takes none.
					Constructor<?> constructor = clazz.getConstructors()[0];
					element = (de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement) constructor
							.newInstance();
					element.getAsk().setAskType(askType);
					// xsi-type and xsi-name are both taken from the AskType name; createAttribute
					// upper-cases the first letter of the type and lower-cases the first letter of
					// the name.
					createAttribute("xsi-type", askType.getName(), element);
					createAttribute("xsi-name", askType.getName(), element);

					// instance must be a decimal integer string, or NumberFormatException escapes
					// because it is not caught below.
					element.setApeNummer(new BigInteger(instance));
					m.invoke(parentApe, element);

					isListElement = false; // d.h. es war ein Element
				}
			}

			// With no matching setter, the element is added to the list returned by "get" +
			// actualElement. NoSuchMethodException results when no such getter exists either.
			if (isListElement) {
				// jetzt gehen wir mal davon aus, es ist eine Liste
				Method m = parentApe.getClass().getMethod(
						"get" + actualElement);

				Class<?> clazz = null;

				if (specialClass != null) {
					clazz = Class.forName(specialClass);
				} else {
					// The element class comes from the getter's generic return type, so the getter
					// must declare something like List<X>, not a raw List.
					ParameterizedType t = (ParameterizedType) m
							.getGenericReturnType();
					clazz = (Class<?>) t.getActualTypeArguments()[0];
				}

				Constructor<?> constructor = clazz.getConstructors()[0];
				element = (de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement) constructor.newInstance();
				element.getAsk().setAskType(askType);
				createAttribute("xsi-type", askType.getName(), element);
				createAttribute("xsi-name", askType.getName(), element);

				element.setApeNummer(new BigInteger(instance));
				@SuppressWarnings({ "unchecked" })
				List<de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement> objectList = (List<de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement>) m
						.invoke(parentApe);
				objectList.add(element);
			}

		} catch (InvocationTargetException e) {
			// An AawSpracheException thrown inside the invoked method is rethrown as it is, not
			// wrapped, so callers see the original message.
			if (e.getTargetException() instanceof AawSpracheException) {
				throw (AawSpracheException) e.getTargetException();
			}
			throw new AawSpracheException(e);
		} catch (IllegalAccessException e) {
			throw new AawSpracheException(e);
		} catch (InstantiationException e) {
			throw new AawSpracheException(e);
		} catch (ClassNotFoundException e) {
			throw new AawSpracheException(e);
		} catch (NoSuchMethodException e) {
			throw new AawSpracheException(e);
		}

	}

	/**
	 * Fügt ein Attribut dem uebergebenen Element hinzu. Dabei wird automatisch
	 * das korrekte AttributeType von dem Attribute angehaengt.
	 */
	static void createAttribute(String name, Object value,
			de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement ape) {

		AttributeType attributeType = ape.getAsk().getAskType()
				.getAttribute(name);

		// xsi-type and xsi-name skip the AttributeType lookup and may keep a null type. Any other
		// name is looked up along the supertype chain.
		if (!name.equals("xsi-type") && !name.equals("xsi-name")
				&& attributeType == null) {
			ASKType superType = ape.getAsk().getAskType();
			// das AttributeType in der uebergeordneten ASK suchen

			if (attributeType == null) {
				while (superType != null) {
					attributeType = superType.getAttribute(name);
					if (attributeType != null) {
						break;
					}
					superType = superType.getSuperType();
				}
			}

		}

		// Fuer xsi-type und xsi-name wird der Typ des Werts nicht geprueft.
		if (!name.equals("xsi-type")
				&& !name.equals("xsi-name")
				&& (value != null && !attributeType.getType().equals(
						value.getClass()))) {
			throw new AawSpracheException("Der übergebene Wert vom Typ "
					+ value.getClass()
					+ " entspricht nicht dem erforderlichen " + "Typ ("
					+ attributeType.getType() + ") des Attributes " + name
					+ ".");
		}

		Attribute attribute = new Attribute();
		attribute.setName(name);
		attribute.setAttributeType(attributeType);
		// The xsi-type value must be a String whose first letter is made upper case; the xsi-name
		// value's first letter is made lower case.
		if (name.equals("xsi-type")) {
			attribute.setValue(AawSpracheUtil
					.firstCharacterUpperCase((String) value));
		} else if (name.equals("xsi-name")) {
			attribute.setValue(AawSpracheUtil
					.firstCharacterLowerCase((String) value));
		} else {
			attribute.setValue(value);
		}
		attribute.setParentAsk(ape.getAsk());
		ape.getAsk().setAttribute(attribute);
	}

}
