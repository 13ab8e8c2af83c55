/*
 * Defines an empty 300 by 300 WFC window titled with its class name, which can run on its own and
 * frees its component container when disposed.
 */
package com.ibm.mqe.mqe_explorer;

import com.ms.wfc.app.Application;
import com.ms.wfc.core.Container;
import com.ms.wfc.ui.Form;
import com.ms.wfc.ui.Point;

public class MQeMQBridgesForm extends Form {
	Container components = new Container();
	
	public MQeMQBridgesForm() {
		initForm();
	}
	
	private void initForm() {
		setClientSize(new Point(300, 300));
		setText("MQeMQBridgesForm");
	}
	
	public static void main(String[] args) {
		Application.run(new MQeMQBridgesForm());
	}
	
	/**
	 * Releases the base form first, then the form's component container.
	 */
	public void dispose() {
		super.dispose();
		components.dispose();
	}
}
