package app.badge

import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.rx2.asFlow

/**
 * The count stream a navigation badge shows: each count the source emits, repeats dropped.
 */
fun Observable<Int>.toBadgeCount(): Flow<Int> = asFlow().distinctUntilChanged()
