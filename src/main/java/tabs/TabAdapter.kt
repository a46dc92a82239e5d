// Base of the app's tab-strip adapters: MagicIndicator navigator adapters whose titles report taps.
package tabs

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter

abstract class TabAdapter : CommonNavigatorAdapter()
