/*
 * Lets the user check entries of one list type and hands the choice to the presenter. The
 * presenter is built from the intent's type and params, loads page 1 and feeds pages into
 * setAdapterItems and addAdapterItems. Scrolling to the end asks for the next page. The checked
 * ids start from the intent's values, and the rows toggle them; Done passes the choice on and
 * closes the screen.
 */
package me.fenveto.core_selsatra.kotlin.common.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import me.fenveto.core_selsatra.R
import me.fenveto.core_selsatra.base.BaseActivity
import me.fenveto.core_selsatra.kotlin._intents.IntentSelect
import me.fenveto.core_selsatra.kotlin.common.data.ModelCommonSelect
import me.fenveto.core_selsatra.kotlin.common.data.ModelMember

/** The common select screen: the type's list to check, posted by Done. */
class ActivityCommonSelect : BaseActivity(), ViewCommonSelect {

    @InjectPresenter
    lateinit var presenter: PresenterCommonSelect

    /**
     * Holds ModelCommonSelect or ModelMember entries; id and the row binding accept both types.
     */
    private val items = ArrayList<Any?>()
    /**
     * Insertion order is kept, so Done's id list follows the order in which ids were checked,
     * starting from the intent's values.
     */
    private lateinit var checked: LinkedHashSet<String>
    private val disabled = HashSet<String>()
    private var page = 1
    /**
     * Starts true, so no page is requested before the first one arrives.
     */
    private var loading = true
    private var lastPage = false
    private lateinit var refresh: SwipeRefreshLayout

    @Suppress("UNCHECKED_CAST")
    @ProvidePresenter
    fun providePresenter() = PresenterCommonSelect(
        intent.getStringExtra(IntentSelect.TYPE)!!,
        intent.getSerializableExtra(IntentSelect.PARAMS) as HashMap<String, String>
    )

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            layoutInflater.inflate(android.R.layout.simple_list_item_multiple_choice, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = holder.itemView as CheckedTextView
            val id = id(items[position])
            row.text = (items[position] as? ModelCommonSelect)?.name ?: (items[position] as? ModelMember)?.getName()
            row.isChecked = id in checked
            row.isEnabled = id !in disabled
            row.setOnClickListener {
                // remove returns false only when the id was unchecked, so one click either checks
                // or unchecks it. Clicks never change a disabled id, and one that was already
                // checked stays checked.
                if (id !in disabled && !checked.remove(id)) checked.add(id)
                notifyItemChanged(position)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_select)
        checked = LinkedHashSet(intent.getStringArrayListExtra(IntentSelect.VALUES)!!)
        refresh = findViewById(R.id.swipeRefresh)
        refresh.isEnabled = false
        val list = findViewById<RecyclerView>(R.id.recyclerView)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The end of the list asks for the next page, until one comes back empty.
                if (!loading && !lastPage && !recyclerView.canScrollVertically(1)) {
                    loading = true
                    // Example: after page 1 has loaded, reaching the end requests page 2; loading
                    // stays true until addAdapterItems runs.
                    presenter.load(++page)
                }
            }
        })
        findViewById<View>(R.id.btnDone).setOnClickListener {
            // Only checked entries that are already loaded are passed as models, while ids also
            // keeps checked ids from the intent that no loaded page holds.
            presenter.done(items.filter { id(it) in checked }, ArrayList(checked))
            finish()
        }
    }

    /**
     * Null or any other type gets the empty id.
     */
    private fun id(item: Any?) = (item as? ModelCommonSelect)?.id ?: (item as? ModelMember)?.userId ?: ""

    override fun stateRefreshingView(show: Boolean) {
        refresh.isRefreshing = show
    }

    override fun setAdapterItems(items: List<Any?>?) {
        this.items.clear()
        // Resets paging, so the next scroll to the end requests page 2.
        page = 1
        addAdapterItems(items)
    }

    override fun addAdapterItems(items: List<Any?>?) {
        loading = false
        // An empty or null page marks the end and stops further requests.
        lastPage = items.isNullOrEmpty()
        this.items.addAll(items.orEmpty())
        adapter.notifyDataSetChanged()
    }

    override fun addDisable(ids: List<String>) {
        disabled.addAll(ids)
        adapter.notifyDataSetChanged()
    }
}
