/*
 * Defines an empty 300 by 300 window titled MQeBridges on the WFC form library; its main method
 * can also run it alone.
 */
package com.ibm.mqe.mqe_explorer;

import com.ms.wfc.app.Application;
import com.ms.wfc.core.Container;
import com.ms.wfc.ui.Form;
import com.ms.wfc.ui.Point;

/**
* Empty form for bridges
*/
public class MQeBridges extends Form
   {
   Container components = new Container();
   

   public MQeBridges()
      {

      /* Initialize user-defined objects */
      initForm();
   	}
	
   
   private void initForm()
      {
      this.setClientSize(new Point(300, 300));
      this.setText("MQeBridges");
      }

   public static void main(String args[])
      {
      Application.run(new MQeBridges());
      }

   public void dispose()
      {
      super.dispose();
      // Disposes the component container only after the base form's own disposal.
      components.dispose();
      }

   }
