/*
 * Wraps a CommonAttribute and forwards each getter and setter to that delegate, which is either
 * passed in or, by the no-argument constructor, a new attribute from the metamodell package. Only
 * toString, equals, hashCode, compareTo and clone add logic of their own: they build a text form,
 * compare by name, path and value, hash and order by name, and copy the wrapper together with a
 * clone of its delegate.
 */
package de.elrelia.aaw.auftragsmodell.commondatatypes.ape;

import de.elrelia.aaw.ask.metamodel.AttributeType;

import java.io.Serializable;

/**
 * A wrapper around a generalized attribute, delegating all methods to the
 * wrapped concrete CommonAttribute instance.
 *  
 */
public class Attribute implements CommonAttribute, Serializable {

    /**
     * The attribute object.
     */
    private CommonAttribute mAttribute;
    
    /**
     * Constructor.
     */
    public Attribute(CommonAttribute mattribute) {
        // The given attribute becomes the delegate; if it is null, every forwarding call below
        // throws a NullPointerException.
        mAttribute = mattribute;
    }
    
    public Attribute() {
        super();
        // A fresh concrete attribute is the default delegate, so the setters below have somewhere
        // to store values.
        mAttribute = new de.elrelia.aaw.auftragsmodell.metamodell.Attribute();
    }
    
    public CommonPath getPath() {
        return mAttribute.getPath();
    }
    public void setPath(CommonPath path) {
        mAttribute.setPath(path);
    }
    public Class getType() {
        return mAttribute.getType();
    }
    public void setType(Class type) {
        mAttribute.setType(type);
    }
    public Object getValue() {
        return mAttribute.getValue();
    }
    public void setValue(Object value) {
        mAttribute.setValue(value);
    }
    
    public String getName() {
        return mAttribute.getName();
    }
    public void setName(String name) {
        mAttribute.setName(name);
    }
    public void setReferenzschluessel(Referenzschluessel schluessel) {
        mAttribute.setReferenzschluessel(schluessel);
    }
    
    public Referenzschluessel getReferenzschluessel() {
        return mAttribute.getReferenzschluessel();
    }
    public boolean isReferenzschluessel() {
        // True exactly when the delegate holds a non-null Referenzschluessel.
        return mAttribute.getReferenzschluessel() == null ? false : true;
    }

    public Boolean isDurchRegelAenderbar() {
        return mAttribute.isDurchRegelAenderbar();
    }

    public void setAttributeType(AttributeType attributeType) {
        mAttribute.setAttributeType(attributeType);
    }

    public AttributeType getAttributeType() {
        return mAttribute.getAttributeType();
    }

    @Override
    public String toString() {
        // Path stays null when none is set, so the text shows "Path:null" instead of throwing.
        String path = null;
        if (getPath() != null) {
            path = getPath().getTyped();
        }
        
        return "Path:" + path 
        + "   Name:" + mAttribute.getName() 
        + "   Type:" + mAttribute.getType() 
        + "   Value:" + mAttribute.getValue()
        + "   Referenzschluessel:" + mAttribute.getReferenzschluessel();
    }
    
    /**
     * @see CommonAttribute
     */
    @Override
    public boolean equals(Object o) {
        // Starts true for any CommonAttribute and false for anything else, null included; the
        // checks below can only turn it false. Example: equal names "a", no path on this side,
        // values 1 and 2 give false.
        boolean result = o instanceof CommonAttribute;
        if (o != null) {
            // hartes kast wird in jedem fall gemacht, 
            // vorher aber auf instanzof pruefen
            if (o instanceof CommonAttribute) {
                CommonAttribute ca = (CommonAttribute) o;
                // vergleich ueber name
                if (getName() != null) {
                    // Names are compared only when this side has one, so a null name here matches
                    // any name on the other side.
                    if (!getName().equals(ca.getName())) {
                        result = false;    
                    }  
                }
                // vergleich ueber path
                if (result && getPath() != null) {
                    // Same one-sided rule as for the name: the path is checked only when this side
                    // has one.
                    if (!getPath().equals(ca.getPath())) { // delegiert an pfad
                        result = false;    
                    }
                }
                // vergleich ueber value
                if (result) {
                    // Values are compared both ways: two nulls match, but null against a non-null
                    // value does not.
                    if (getValue() != null) {
                        if (!getValue().equals(ca.getValue())) {
                            result = false;
                        } 
                    } else {
                        if (ca.getValue() != null) result = false;
                    }
                }
            } 
        }
        return result;
    }
    
    /*
     * @see CommonAttribute
     */
    @Override
    public int hashCode() {
        // The hash depends on the name alone, so attributes that share a name but differ in value
        // land in the same bucket.
        return getName() == null ? 0 : getName().hashCode();
    }
    
    
    public int compareTo(CommonAttribute o) {
        // Orders by name; a null name on either side throws a NullPointerException.
        return getName().compareTo(o.getName());
    }
    
    @Override
    public Attribute clone() {
        Attribute copy = null;
        try {
            copy = (Attribute) super.clone();
            // Replaces the copied delegate reference with a clone of the delegate, so setters on
            // the copy act on that clone and not on the original's delegate.
            copy.mAttribute = (CommonAttribute) mAttribute.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            // Rethrows as an unchecked Error so that clone needs no throws clause.
            throw new Error("This should not occur since we implement Cloneable");
        }
    }
    
}
