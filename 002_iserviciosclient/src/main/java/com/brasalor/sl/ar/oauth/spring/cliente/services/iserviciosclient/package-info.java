/**
 * Places every JAXB-bound element in this package under the one XML namespace declared here.
 */
@XmlSchema(namespace = "http://www.sign.services.org/IServicios/")
package com.brasalor.sl.ar.oauth.spring.cliente.services.iserviciosclient;

import javax.xml.bind.annotation.XmlSchema;
