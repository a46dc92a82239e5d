/*
 * Inflates a layout through the data-binding utility and expects the binding class generated for
 * that layout. It then checks that the binding recorded on the root view is that same instance, so
 * the binding can be found again from the view alone.
 */
package com.melrino.koc

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.robolectric.RuntimeEnvironment
import com.melrino.koc.databinding.ActivityFirstBindingImpl
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingMapperTest {
    @Test
    fun inflatingALayoutGivesTheBindingOfItsTag() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.activity_first, null, false)
        assertTrue(binding is ActivityFirstBindingImpl)
        assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
    }
}
