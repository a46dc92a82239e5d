// Random position in a list of the given size, for the prompt screen's "random example" button.
package com.melrino.koc.utils

import com.melrino.koc.databinding.ConfigureFragmentBinding
import kotlin.random.Random

fun getRandomIndex(binding: ConfigureFragmentBinding, count: Int): Int = Random.nextInt(count)
