// Stand-in for the support library's AppCompatActivity: the framework's Activity does its work.
package g;

import android.app.Activity;

/**
 * Unlike AppCompatActivity, no support action bar or AppCompat theming comes with this class.
 */
public class g_2 extends Activity {
}
