// Temporary placeholders (see scaffold/README.md): delete each when its real class compiles.
package com.melrino.koc.ui.fragment

import androidx.fragment.app.Fragment

class TaskCenterFragment : Fragment()
