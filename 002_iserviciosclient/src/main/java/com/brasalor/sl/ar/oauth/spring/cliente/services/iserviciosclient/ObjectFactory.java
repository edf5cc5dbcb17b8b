package com.brasalor.sl.ar.oauth.spring.cliente.services.iserviciosclient;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.brasalor.sl.ar.oauth.spring.cliente.services.iserviciosclient package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * com.brasalor.sl.ar.oauth.spring.cliente.services.iserviciosclient
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link ValidarCredencialesRequest }
	 * 
	 */
	public ValidarCredencialesRequest createValidarCredencialesRequest() {
		// JAXB finds this package's bound classes through the create methods here. A class left
		// out of this list is unknown to a context built from the package name, so unmarshalling
		// its root element fails.
		return new ValidarCredencialesRequest();
	}

	/**
	 * Create an instance of {@link ValidarFirmaResponse }
	 * 
	 */
	public ValidarFirmaResponse createValidarFirmaResponse() {
		return new ValidarFirmaResponse();
	}

	/**
	 * Create an instance of {@link FirmaHMACResponse }
	 * 
	 */
	public FirmaHMACResponse createFirmaHMACResponse() {
		return new FirmaHMACResponse();
	}

	/**
	 * Create an instance of {@link ValidaFirmaHMACRequest }
	 * 
	 */
	public ValidaFirmaHMACRequest createValidaFirmaHMACRequest() {
		return new ValidaFirmaHMACRequest();
	}

	/**
	 * Create an instance of {@link ValidaFirmaHMACResponse }
	 * 
	 */
	public ValidaFirmaHMACResponse createValidaFirmaHMACResponse() {
		return new ValidaFirmaHMACResponse();
	}

	/**
	 * Create an instance of {@link GetUserContactResponse }
	 * 
	 */
	public GetUserContactResponse createGetUserContactResponse() {
		return new GetUserContactResponse();
	}

	/**
	 * Create an instance of {@link DoServiceResponse }
	 * 
	 */
	public DoServiceResponse createDoServiceResponse() {
		// Each method only calls the no-argument constructor, so every field of the new object
		// starts null until a setter fills it.
		return new DoServiceResponse();
	}

	/**
	 * Create an instance of {@link FirmaLargaPdfResponse }
	 * 
	 */
	public FirmaLargaPdfResponse createFirmaLargaPdfResponse() {
		return new FirmaLargaPdfResponse();
	}

	/**
	 * Create an instance of {@link FirmaHMACRequest }
	 * 
	 */
	public FirmaHMACRequest createFirmaHMACRequest() {
		return new FirmaHMACRequest();
	}

	/**
	 * Create an instance of {@link ValidarCredencialesResponse }
	 * 
	 */
	public ValidarCredencialesResponse createValidarCredencialesResponse() {
		return new ValidarCredencialesResponse();
	}

	/**
	 * Create an instance of {@link FirmaGenericoResponse }
	 * 
	 */
	public FirmaGenericoResponse createFirmaGenericoResponse() {
		return new FirmaGenericoResponse();
	}

	/**
	 * Create an instance of {@link FirmaGenericoRequest }
	 * 
	 */
	public FirmaGenericoRequest createFirmaGenericoRequest() {
		return new FirmaGenericoRequest();
	}

	/**
	 * Create an instance of {@link GetUserContactRequest }
	 * 
	 */
	public GetUserContactRequest createGetUserContactRequest() {
		return new GetUserContactRequest();
	}

	/**
	 * Create an instance of {@link ValidarFirmaRequest }
	 * 
	 */
	public ValidarFirmaRequest createValidarFirmaRequest() {
		return new ValidarFirmaRequest();
	}

	/**
	 * Create an instance of {@link DoServiceRequest }
	 * 
	 */
	public DoServiceRequest createDoServiceRequest() {
		// Requests and responses come in pairs named after one operation, so adding an operation
		// means registering both classes here.
		return new DoServiceRequest();
	}

	/**
	 * Create an instance of {@link FirmaLargaPdfRequest }
	 * 
	 */
	public FirmaLargaPdfRequest createFirmaLargaPdfRequest() {
		return new FirmaLargaPdfRequest();
	}

	/**
	 * Create an instance of {@link Array }
	 * 
	 */
	public Array createArray() {
		// Array is registered the same way as the message classes, so a context built from this
		// package can bind it too.
		return new Array();
	}

}
