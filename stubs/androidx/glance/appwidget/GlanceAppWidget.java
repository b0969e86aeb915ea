/*
 * Stands in for Glance's GlanceAppWidget (the widget a receiver serves).
 */
package androidx.glance.appwidget;

public abstract class GlanceAppWidget {
}
