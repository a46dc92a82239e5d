// App-wide event bus; no part of the app subscribes to an event, so a posted event reaches no one.
package bus

object EventBus {
    @JvmStatic
    fun post(event: Any) {
    }
}
