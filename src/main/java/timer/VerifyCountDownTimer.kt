// Sixty-second countdown on the "get code" button: disabled while it runs, open again when it ends.
package timer

import android.os.CountDownTimer
import android.widget.TextView

class VerifyCountDownTimer(private val button: TextView) : CountDownTimer(60_000, 1_000) {
    override fun onTick(millisUntilFinished: Long) {
        button.isEnabled = false
        button.text = "${millisUntilFinished / 1000}秒后重新获取"
    }

    override fun onFinish() {
        button.isEnabled = true
        button.text = "重新获取验证码"
    }
}
