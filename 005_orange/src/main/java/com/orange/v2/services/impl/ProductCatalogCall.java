/*
 * Loads three product catalogs from the compositor service through a Feign client and answers
 * rate-threshold lookups against them. Startup builds the client and also loads the catalogs when
 * a base URL is configured. A cron schedule reloads them later, and any lookup that finds a
 * catalog still null loads all three first. Loading, checking and lookup are synchronized on the
 * instance, so a lookup never reads catalogs while a reload is replacing them. The calling
 * application and the brand choose the catalog, and the matching product's UMBRALDATOS and
 * UMBRALVOZ characteristics fill the returned thresholds.
 */
package com.orange.v2.services.impl;

import static com.orange.core.common.util.CategoryLogMessageUtil.IN;

import com.orange.compositor.custom.decoder.CustomErrorDecoderFeign;
import com.orange.compositor.logger.MicroserviceFeignLogger;
import com.orange.exceptions.CompositorException;
import com.orange.exceptions.MicroserviceException;
import com.orange.v2.controllers.Compositor;
import com.orange.v2.entities.productcatalog.ProductSpecCharacteristic;
import com.orange.v2.entities.productcatalog.ProductSpecification;
import com.orange.v2.entities.productcatalog.ResponseSpecification;
import com.orange.v2.entities.temp.Umbrales;
import com.orange.v2.services.IProductCatalogCall;
import com.orange.v2.utils.BucketBalanceErrorEnum;

import feign.Feign;
import feign.gson.GsonDecoder;
import feign.gson.GsonEncoder;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpStatus;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Service;

@Service
public class ProductCatalogCall implements IProductCatalogCall{

	private static final Logger LOGGER = LoggerFactory.getLogger(ProductCatalogCall.class);
	
	private Compositor compositor;

	@Value("${localZuulURL}")
	private String compositorUrlBase;

	/**
	 * Cached catalogs for the MF, PAE and Amena variants; each stays null until its own remote
	 * call first succeeds.
	 */
	private ResponseSpecification responseCatalogMF;
	private ResponseSpecification responseCatalogPAE;
	private ResponseSpecification responseCatalogAmena;
	

	@PostConstruct
	public void init() {
		// The client is built after injection, so compositorUrlBase is already set; every catalog
		// call goes through it.
		this.compositor = Feign.builder().logger(new MicroserviceFeignLogger())
				.logLevel(feign.Logger.Level.BASIC)
				.encoder(new GsonEncoder())
				.decoder(new GsonDecoder())
				.errorDecoder(new CustomErrorDecoderFeign()).target(Compositor.class, this.compositorUrlBase);
		
		// A blank base URL skips the startup load. A failed load is only logged, so the bean still
		// starts and checkCatalogs retries on the first lookup.
		try {
			if (!this.compositorUrlBase.trim().isEmpty())
				loadCatalogs();
		} catch (MicroserviceException e) {
			LOGGER.error(e.getMessage(), e);
		}
	}
	
	@Override
	@Scheduled(cron = "${service.productCatalog.refreshCron}")
	public synchronized void loadCatalogs() throws MicroserviceException {
		LOGGER.info(IN("Va a cargar el catalogo de MF"));
		// obtenemos los catalogos de cada marca/tipo de alta.
		responseCatalogMF = this.productCatalogCompositor("orange", "eCareResidencial");
		LOGGER.info(IN("Se ha cargado el catalogo de MF"));

		LOGGER.info(IN("Va a cargar el catalogo de Amena"));
		responseCatalogAmena = this.productCatalogCompositor("amena", "eCareResidencialAmena");
		LOGGER.info(IN("Se ha cargado el catalogo de Amena"));

		LOGGER.info(IN("Va a cargar el catalogo de PAE"));
		responseCatalogPAE = this.productCatalogCompositor("orange", "eCareEmpresas");
		LOGGER.info(IN("Se ha cargado el catalogo de PAE"));
	}


	@Override
	public synchronized Umbrales getMaxValueRate(String description, String brand, String zApp) throws MicroserviceException{
		Umbrales umbrales = new Umbrales();
		boolean existe = false;
		checkCatalogs();

		// seleccion del catalogo de productos.
		ResponseSpecification catalogo;
		// Brand matters only for zApp "endor": "endor" with "amena" uses Amena, "endor" with any
		// other brand uses MF, "pae" uses PAE, and any other zApp, null included, falls back to
		// MF.
		if ("endor".equals(zApp)){
			if ("amena".equals(brand))
				catalogo = responseCatalogAmena;
			else
				catalogo = responseCatalogMF;
		}
		else if ("pae".equals(zApp)){
			catalogo = responseCatalogPAE;
		}
		else
			catalogo = responseCatalogMF;
			

		// Every product is scanned, so if several share the id, later matches overwrite thresholds
		// set by earlier ones.
		for (ProductSpecification product : catalogo.getProductSpecification()){
			if (product.getId() != null && product.getId().equals(description))
			{
				LOGGER.info(IN("Se ha encontrado la tarifa [{}] en el catalogo", description));
				for (ProductSpecCharacteristic charac: product.getProductSpecCharacteristic()){
					// A product counts as found only once it has at least one characteristic; a
					// matching product with an empty characteristic list still ends in the
					// not-found error.
					existe = true;
					// Only the first value of each characteristic is read; other names are
					// skipped, so a threshold whose characteristic is absent keeps whatever
					// Umbrales was constructed with.
					if (charac.getName() != null && charac.getProductSpecCharacteristicValue().size() > 0){
						if ("UMBRALDATOS".equals(charac.getName()))
							umbrales.setUmbralDatos(charac.getProductSpecCharacteristicValue().get(0).getValue());
						else if ("UMBRALVOZ".equals(charac.getName()))
							umbrales.setUmbralVoz(charac.getProductSpecCharacteristicValue().get(0).getValue());
					}
				}
			}
		}

		if (!existe)
		{
			LOGGER.error(IN("No se ha encontrado la tarifa [{}] en el catalogo", description));
			throw new MicroserviceException(BucketBalanceErrorEnum.ERROR_TARIFA_NO_ENCONTRADA, HttpStatus.NOT_FOUND);
		}

		return umbrales;
	}

	/**
	 * Reloads all three catalogs if any is still null, for example after a failed startup load; a
	 * load failure propagates to the lookup's caller.
	 */
	private synchronized void checkCatalogs() throws MicroserviceException {
		if (responseCatalogAmena == null || responseCatalogMF == null || responseCatalogPAE == null)
			loadCatalogs();

	}

	private ResponseSpecification productCatalogCompositor (String brand, String site) throws MicroserviceException {
		ResponseSpecification respuesta ;

		// Only CompositorException is translated here; both it and a response carrying an error
		// field become ERROR_LLAMADA_CATALOGO with status 500.
		try {
			LOGGER.info(IN("Va a llamar al api productCatalog"));
			respuesta = compositor.apiProductcatalogCall(brand,site);
			LOGGER.info(IN("La llamada al API productCatalog se ha realizado correctamente"));
		} catch (CompositorException e) {
			LOGGER.error(IN("Error al llamar al api Productcatalog"), e);
			throw new MicroserviceException(BucketBalanceErrorEnum.ERROR_LLAMADA_CATALOGO, HttpStatus.INTERNAL_SERVER_ERROR);
		}

		if (respuesta.getError() != null)
		{
			LOGGER.error(IN(respuesta.getError().getMessage()));
			throw new MicroserviceException(BucketBalanceErrorEnum.ERROR_LLAMADA_CATALOGO, HttpStatus.INTERNAL_SERVER_ERROR);
		}
		return respuesta;
	}

}
