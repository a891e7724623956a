/*
 * Click listener that runs its block only when at least interval milliseconds have passed since
 * the last click it accepted. Ignored clicks do not restart the wait.
 */
package app.image

import android.view.View

class DebouncedClickListener(
    private val interval: Long,
    private val listenerBlock: (view: View) -> Unit
) : View.OnClickListener {

    private var timeOfLastClick: Long = 0L

    override fun onClick(v: View) {
        val currentTIme = System.currentTimeMillis()
        if (currentTIme - timeOfLastClick >= interval) {
            timeOfLastClick = currentTIme
            listenerBlock.invoke(v)
        }
    }
}
