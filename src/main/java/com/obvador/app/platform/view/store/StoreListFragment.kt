/*
 * Displays a list of stores in a RecyclerView built in code. The host fills it through show, which
 * replaces the backing list and redraws. Each row's view holder comes from viewHolderFactory with
 * the screen flag and selectionListener, so row taps go to the injected listener. The fragment
 * must be created through newInstance, since row creation reads the flag with requireArguments.
 */
package com.obvador.app.platform.view.store

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.application.R
import app.models.Store
import dagger.android.support.AndroidSupportInjection
import storelist.StoreViewHolder
import storelist.StoreViewHolderFactory
import storeselection.StoreSelectionListener
import javax.inject.Inject

/**
 * A list of stores, each row with its name, address, town and distance; a tap on a row selects its
 * store through the host's [selectionListener]. The postcode search's rows show their divider.
 */
class StoreListFragment : Fragment() {

    @Inject
    lateinit var selectionListener: StoreSelectionListener

    @Inject
    internal lateinit var viewHolderFactory: StoreViewHolderFactory

    /**
     * Owned here and read by the adapter; show keeps this same list object and only swaps its
     * contents.
     */
    private val stores = mutableListOf<Store>()
    private val adapter = StoreAdapter()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the listener and the factory are set before any
        // view holder is created.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = this@StoreListFragment.adapter
        }

    /**
     * Works before the view exists: the stores are kept and appear once the RecyclerView attaches
     * the adapter.
     */
    fun show(list: List<Store>) {
        stores.clear()
        stores.addAll(list)
        adapter.notifyDataSetChanged()
    }

    private inner class StoreAdapter : RecyclerView.Adapter<StoreViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.store_item, parent, false)
            return viewHolderFactory.create(requireActivity(), view, requireArguments().getBoolean(KEY_SEARCH_ZIP_CODE), selectionListener)
        }

        override fun onBindViewHolder(holder: StoreViewHolder, position: Int) = holder.bind(stores[position])

        override fun getItemCount(): Int = stores.size
    }

    companion object {
        private const val KEY_SEARCH_ZIP_CODE = "searchZipCodeScreen"

        fun newInstance(searchZipCodeScreen: Boolean) = StoreListFragment().apply {
            arguments = Bundle().apply { putBoolean(KEY_SEARCH_ZIP_CODE, searchZipCodeScreen) }
        }
    }
}
