package com.obvador.app.client

import app.application.PoqApplication

/**
 * The client app's Application: the platform's start-up (Koin with every module, crash
 * reporting, web debugging, the wishlist start-up task).
 */
class RbApplication : PoqApplication()
