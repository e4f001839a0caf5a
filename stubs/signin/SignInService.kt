// Stand-in for the QQ / WeChat sign-in SDKs (no registry serves them): hands back this install's
// account id on the chosen platform, kept for later sign-ins.
package signin

import android.content.Context
import java.util.UUID

object SignInService {

    fun signIn(context: Context, platform: Int, callback: (String) -> Unit) {
        val prefs = context.getSharedPreferences("sign_in", Context.MODE_PRIVATE)
        val key = "open_id_$platform"
        // Unlike real QQ or WeChat sign-in, there is no user prompt and no failure path, only a
        // stored random id.
        val openId = prefs.getString(key, null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString(key, it).apply()
        }
        callback(openId)
    }
}
