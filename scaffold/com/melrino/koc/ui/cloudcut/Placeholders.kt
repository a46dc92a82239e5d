// Temporary placeholders (see scaffold/README.md): delete each when its real class compiles.
package com.melrino.koc.ui.cloudcut

import android.app.Activity

class CloudCutTaskDetailsActivity : Activity()

class CloudCutAccountActivity : Activity()
