package h7scratch
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.bratemex.name.R
import com.bratemex.name.TestBackend
import com.bratemex.name.activity.MainActivity
import com.bratemex.util.PrivacySdkManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class H7Scratch {
    @Test fun shot() {
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)")
        TestBackend.start(); PrivacySdkManager.savePrivacy(true)
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun snap(n: String) { val end = System.currentTimeMillis() + 1500
            while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
            val d = a.window.decorView; val b = Bitmap.createBitmap(d.width, d.height, Bitmap.Config.ARGB_8888); d.draw(Canvas(b))
            File("/tmp/h7screens/$n.png").outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        snap("main0")
        a.binding.rvTab.getChildAt(2).performClick(); snap("main2")
    }
}
