package de.elrelia.aaw.metadaten.rds.services;

import de.elrelia.aaw.auftragsmodell.basetypes.InputData;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für LeseReferenzdatenVersionInput complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="LeseReferenzdatenVersionInput">
 *   &lt;complexContent>
 *     &lt;extension base="{de.elrelia.aaw.auftragsmodell.basetypes}InputData">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 **/
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LeseReferenzdatenVersionInput")
public class LeseReferenzdatenVersionInput extends InputData implements Serializable {

}
