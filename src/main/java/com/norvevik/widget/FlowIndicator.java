/*
 * Indicator contract: receives view switches, its ViewFlow and scroll offsets.
 */
package com.norvevik.widget;

public interface FlowIndicator extends ViewFlow.ViewSwitchListener {

	public void setViewFlow(ViewFlow view);
	public void onScrolled(int h, int v, int oldh, int oldv);
    
}
