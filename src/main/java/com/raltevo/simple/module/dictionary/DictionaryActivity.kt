/*
 * Opens a dictionary result screen from either an English bean or a list of Chinese entries,
 * passed as Bundle extras. start writes the extras and initViews reads them back, with the English
 * bean taking priority on both sides. The chosen data goes to
 * DictionarySearchViewModel.loadResults.
 */
package com.raltevo.simple.module.dictionary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import com.norvavel.translate.BaseBinding
import com.norvavel.translate.BaseBindingActivity
import com.raltevo.simple.R
import com.raltevo.simple.bean.DictionaryChineseContent
import com.raltevo.simple.bean.DictionaryEnglishBean

class DictionaryActivity : BaseBindingActivity<BaseBinding>(R.layout.activity_dictionary) {

    /**
     * Activity-scoped; a fragment hosted here that uses activityViewModels gets this same
     * instance.
     */
    val viewModel by viewModels<DictionarySearchViewModel>()

    override fun initViews(savedInstanceState: Bundle?) {
        val bundle = intent.extras
        val customRes = bundle?.getParcelable<DictionaryEnglishBean>("english_dictionary")
        val list = bundle?.getParcelableArrayList<DictionaryChineseContent>("chinese_dictionary")
        // The Chinese list is read only when the English bean is absent. With neither extra
        // present, nothing is loaded.
        customRes?.let {
            viewModel.loadResults(it)
        } ?: run {
            list?.let {
                viewModel.loadResults(dictionaryChineseContentList = it)
            }
        }
    }

    companion object DictionaryLauncher {
        /**
         * A null context skips startActivity through the safe call. When both inputs are null, the
         * intent starts with no extras. The list is copied into an ArrayList because
         * putParcelableArrayList accepts only that type.
         */
        fun start(context: Context?, dictionaryEnglishBean: DictionaryEnglishBean?, parcelableList: List<Parcelable>?) {
            val intent = Intent(context, DictionaryActivity::class.java)
            dictionaryEnglishBean?.let {
                val bundle = Bundle()
                bundle.putParcelable("english_dictionary", dictionaryEnglishBean)
                intent.putExtras(bundle)
            } ?: run {
                parcelableList?.let {
                    val bundle = Bundle()
                    bundle.putParcelableArrayList("chinese_dictionary", ArrayList(parcelableList))
                    intent.putExtras(bundle)
                }
            }
            context?.startActivity(intent)
        }
    }
}
