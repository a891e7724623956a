/*
 * Hooks a host screen forwards to a bottom-tab controller: tab selection, state save and restore,
 * activity results, and the listener for the navigation view.
 */
package app.home

import android.content.Intent
import android.os.Bundle
import com.google.android.material.bottomnavigation.BottomNavigationView

interface BottomNavigationCallbacks {
    fun onSelectTab(position: Int)
    fun onSaveState(outState: Bundle?)
    fun onRestore(savedInstanceState: Bundle?)
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun getNavigationListener(): BottomNavigationView.OnNavigationItemSelectedListener
}
