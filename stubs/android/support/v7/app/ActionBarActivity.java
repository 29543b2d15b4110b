// Stand-in for the support library's ActionBarActivity, which no registry here serves:
// the activities use only Activity's own members, so it adds nothing.
package android.support.v7.app;

/**
 * Extends Activity directly, so there is no getSupportActionBar.
 */
public class ActionBarActivity extends android.app.Activity {
}
