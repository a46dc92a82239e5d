// Base of the app's tab adapters: the navigator adapter that the tab click dispatchers hand clicks back to.
package tabs

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter

abstract class TabAdapter : CommonNavigatorAdapter()
