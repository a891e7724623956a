package com.obvador.app.platform.data.network.security

/**
 * Marker class: only its simple name is read (by SecretKeyProviderImpl). It holds no key material.
 */
class ApplesAndBananas
