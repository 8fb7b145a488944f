/*
 * Inflates two layouts through DataBindingUtil and checks the type of binding returned, the views
 * it holds, and that the binding can be found again from its root view.
 */
package com.norvavel.translate

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.robolectric.RuntimeEnvironment
import androidx.viewpager2.widget.ViewPager2
import com.raltevo.simple.R
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Layouts inflated through DataBindingUtil come back as the project's binding classes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LayoutBindingTest {
    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun mainLayoutBindsItsTabsAndPager() {
        // With no parent and attachToParent false, the root stands alone.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.activity_main, null, false)

        assertTrue(binding is HomeLayoutBinding)
        // The same binding object is used as MainTabsBinding, and the cast fails the test if it is
        // not one.
        val main = binding as MainTabsBinding
        assertSame(binding.root, main.contentLayout)
        // The pager field must be the ViewPager2 found under that id in the inflated tree.
        assertSame(main.pager, binding.root.findViewById<ViewPager2>(R.id.tabDocument_imageView))
        // The root's layout tag is cleared once bound, and the binding is found from the view again.
        assertNull(binding.root.tag)
        assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
    }

    @Test
    fun layoutOnlyTheSecondMapperKnowsIsBound() {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.activity_multiple_product_new, null, false)

        // The layout must still bind to HomeFragmentBinding with a ConstraintLayout root.
        assertTrue(binding is HomeFragmentBinding)
        assertTrue(binding.root is ConstraintLayout)
    }
}
