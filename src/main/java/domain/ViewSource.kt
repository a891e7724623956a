package domain

import android.app.Activity

/**
 * A page of the address form: the activity it runs in.
 */
class ViewSource(val activity: Activity)
