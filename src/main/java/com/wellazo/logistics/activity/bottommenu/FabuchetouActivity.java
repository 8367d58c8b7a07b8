/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.wellazo.logistics.activity.bottommenu;

public class FabuchetouActivity {
}
