package app.list

import ud0.l_2
import xd0.b_2

open class ReactiveListAdapter<T>(viewHolderFactory: ViewHolderFactory<T>) : FactoryListAdapter<T>(viewHolderFactory) {

    private val disposables = b_2()

    open fun bindItems(adapterSource: l_2<List<T>>) {
        // Each list given to this callback replaces all current rows.
        disposables.d(adapterSource.n0 { setItems(it) })
    }

    override fun release() {
        super.release()
        disposables.f()
    }
}
