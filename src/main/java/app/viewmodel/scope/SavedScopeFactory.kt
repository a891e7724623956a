/*
 * Declares SavedScopeFactory as a bodiless c_2 of y_2 and vj0.a_2.
 */
package app.viewmodel.scope

import androidx.lifecycle.y_2
import lf0.c_2

class SavedScopeFactory : c_2<y_2, vj0.a_2>
