package com.obvador.app.platform.model;

import api.CountryConfigStore;
import com.obvador.app.platform.domain.models.CountryConfig;

/**
 * The selected country's app settings that requests and price labels need: the backend's app id
 * and the price formats in that country's currency.
 */
public class AppConfig {

    private final CountryConfigStore countryConfigStore;

    public AppConfig(CountryConfigStore countryConfigStore) {
        this.countryConfigStore = countryConfigStore;
    }

    /**
     * The selected country's app id; 0 while no country is selected.
     */
    public int getAppId() {
        CountryConfig country = countryConfigStore.getSelectedCountry();
        return country == null ? 0 : country.getAppId();
    }

    /**
     * A format for String.format with one price argument, e.g. "£%.2f".
     */
    public String getProductPriceStringFormat() {
        return currencySign() + "%.2f";
    }

    public String getProductPriceNegativeStringFormat() {
        return "-" + getProductPriceStringFormat();
    }

    private String currencySign() {
        CountryConfig country = countryConfigStore.getSelectedCountry();
        return country == null ? "" : country.getCurrencySign();
    }
}
