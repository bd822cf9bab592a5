/*
 * Declares one functional method that builds a BonosModel HTTP response from a public key, its
 * type, segment, active flag and brand.
 */
package com.orange.v1.services;

import com.orange.exceptions.MicroserviceException;
import com.orange.v1.entities.summaryBonos.BonosModel;

import org.springframework.http.ResponseEntity;

@FunctionalInterface
public interface ISummaryBonosServiceV1 {

    ResponseEntity<BonosModel> summaryBonosService(String publicKey,
    		String publicKeyType, String segment, Boolean onlyActive, String brand) throws MicroserviceException;
}
