package sortdialog

import androidx.navigation.NavController
import androidx.navigation.fragment.DialogFragmentNavigator

/**
 * Replaces the class name of the dialog destination with the given id in the current graph.
 */
fun <T> NavController.replaceDialogDestination(i: Int, clazz: Class<T>) {
    // Throws if the id is missing from the graph or is not a dialog destination.
    val destination = graph.findNode(i) as DialogFragmentNavigator.Destination
    // Adding a destination with an existing id replaces that node in the graph.
    graph.addDestination(destination.setClassName(clazz.name))
}
