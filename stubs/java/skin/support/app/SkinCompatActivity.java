// Stand-in for skin-support's skin.support.app.SkinCompatActivity: only what this app uses
// (an AppCompatActivity; no skin switching).
package skin.support.app;

import androidx.appcompat.app.AppCompatActivity;

public class SkinCompatActivity extends AppCompatActivity {
}
