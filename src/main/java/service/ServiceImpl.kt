package service

import android.content.Context
import android.content.res.Resources

/**
 * The platform's [Service], over the application context and its resources.
 */
class ServiceImpl(
    private val context: Context,
    private val resources: Resources
) : Service
