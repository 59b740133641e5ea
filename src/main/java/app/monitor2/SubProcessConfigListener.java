/*
 * Callback that receives the new enabled flag when sub-process configuration changes.
 */
package app.monitor2;

public interface SubProcessConfigListener
{
	void onSubProcessConfigChanged(boolean enable);
}
