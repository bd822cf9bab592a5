package com.orange.v2.entities.temp;

/**
 * Holds the two threshold values as unparsed strings. Both stay null until set, and nothing here
 * checks their format.
 */
public class Umbrales {
	
	private String umbralVoz;
	private String umbralDatos;

	/**
	 * @return the umbralVoz
	 */
	public String getUmbralVoz() {
		return umbralVoz;
	}
	/**
	 * @param umbralVoz the umbralVoz to set
	 */
	public void setUmbralVoz(String umbralVoz) {
		this.umbralVoz = umbralVoz;
	}
	/**
	 * @return the umbralDatos
	 */
	public String getUmbralDatos() {
		return umbralDatos;
	}
	/**
	 * @param umbralDatos the umbralDatos to set
	 */
	public void setUmbralDatos(String umbralDatos) {
		this.umbralDatos = umbralDatos;
	}

	
	
}
