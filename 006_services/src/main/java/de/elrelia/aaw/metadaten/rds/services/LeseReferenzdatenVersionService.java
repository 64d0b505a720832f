package de.elrelia.aaw.metadaten.rds.services;

import de.elrelia.aaw.auftragsmodell.basetypes.ProviderService;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Service zum Read des Typs 'Referenzdaten Version' 
 * 
 * <p>Java-Klasse für LeseReferenzdatenVersionService complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="LeseReferenzdatenVersionService">
 *   &lt;complexContent>
 *     &lt;extension base="{de.elrelia.aaw.auftragsmodell.basetypes}ProviderService">
 *       &lt;sequence>
 *       	&lt;element name="leseReferenzdatenVersionInput" type="{http://www.elrelia.net/RefService/EPSM-RefService-001}LeseReferenzdatenVersionInput" minOccurs="0"/>
 *       	&lt;element name="leseReferenzdatenVersionOutput" type="{http://www.elrelia.net/RefService/EPSM-RefService-001}LeseReferenzdatenVersionOutput" minOccurs="0"/>
 * 		&lt;/sequence> 
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 **/


@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LeseReferenzdatenVersionService", propOrder = {
		"leseReferenzdatenVersionInput",
		"leseReferenzdatenVersionOutput"	
})      

public class LeseReferenzdatenVersionService extends ProviderService implements Serializable {

	// There is no @XmlElement here, so both elements are optional (minOccurs 0). Under FIELD
	// access, JAXB still maps them using the field names as element names.
	protected LeseReferenzdatenVersionInput leseReferenzdatenVersionInput;
	
	// The input and output are separate fields. A request can carry only the input, and a reply
	// can carry the output, so either field may be null.
	protected LeseReferenzdatenVersionOutput leseReferenzdatenVersionOutput;

	
	// Returns null when the message carried no input element.
	public LeseReferenzdatenVersionInput getLeseReferenzdatenVersionInput() {
		return leseReferenzdatenVersionInput;
	}

	public void setLeseReferenzdatenVersionInput(LeseReferenzdatenVersionInput leseReferenzdatenVersionInput) {
		this.leseReferenzdatenVersionInput = leseReferenzdatenVersionInput;
	}

	// Returns null until a response has been filled in or unmarshalled.
	public LeseReferenzdatenVersionOutput getLeseReferenzdatenVersionOutput() {
		return leseReferenzdatenVersionOutput;
	}

	public void setLeseReferenzdatenVersionOutput(LeseReferenzdatenVersionOutput leseReferenzdatenVersionOutput) {
		this.leseReferenzdatenVersionOutput = leseReferenzdatenVersionOutput;
	}

	
}
