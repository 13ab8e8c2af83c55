import com.installshield.product.service.product.ProductService;
import com.installshield.util.LocalizedStringResolver;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.awt.AWTWizardUI;
import com.installshield.wizard.awt.ColumnConstraints;
import com.installshield.wizard.awt.ColumnLayout;
import com.installshield.wizard.awt.FlowLabel;
import com.installshield.wizard.awt.InsetsPanel;
import com.installshield.wizard.service.ServiceException;
import com.installshield.wizardx.panels.ExtendedWizardPanel;
import com.installshield.wizardx.ui.ChoiceComponent;
import com.installshield.wizardx.ui.ChoiceComponentEvent;
import com.installshield.wizardx.ui.ChoiceComponentListener;
import com.installshield.wizardx.ui.TextDisplayComponent;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Container;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;

public class MqeSummaryPanel extends ExtendedWizardPanel implements ChoiceComponentListener {
    private int type = 2;
    private final String productURL = "/product.xml";
    private String viewReadme;
	private transient AWTWizardUI ui;
	private ChoiceComponent choiceComp;
	private Container uiTypePanel;
	private TextDisplayComponent textArea;
	private TextDisplayComponent textArea2;	
    /**
	return "true" or "false" indicating if First Steps should be launched
    */
    public String getViewReadme() { return viewReadme; }
    
    /**
	set if First Steps should be launched
    */
    public void setViewReadme(String viewReadme) { this.viewReadme = viewReadme; }
	/**
	    This panel shows the product summary and offers to launch First Steps.
	**/
	    /**
		Set the description for the panel
	    */ 
	    private void setPanelDescription() {
		this.setDescription("$L(com.installshield.product.i18n.ProductResources, SummaryPanel.postInstallDescription)");
	    }

	    /**
		Set the summary type
	    */
	    public void setType(int t) { this.type = t; }
	    /**
		return the current type being displayed
	    */
	    public int getType() { return this.type; }
	    
	    /**
		Called when the panel is entered.
		Sets the label of the next button to the finish text.
		
		@return     always true
	    */
	    public boolean entered(WizardBeanEvent evt) {
		if (isComponentInitialized()) {
			super.entered(evt);
				String label = this.resolveString("$L(com.installshield.wizard.i18n.WizardResources,finish)");
		        ui = (AWTWizardUI)this.getWizard().getUI();
			Button next = ui.getNavigationController().next();
			next.setLabel(label);
		}
		return true;
	    }
	    
	    /**
		Initialization code for this panel class.
	    */
	    protected void initialize() {
		super.initialize();
	    }

	    /**
		Create the UI used with this panel.
		
	    */
	    protected void createUI(WizardBeanEvent evt) {
		super.createUI(evt);
	        getContentPane().setLayout(new BorderLayout());
	        // add the text 
			InsetsPanel textPanel = new InsetsPanel();
			textPanel.setInsets(new Insets(0,0,10,10));
			textPanel.add(new FlowLabel(this.resolveString(getSummary())));
		
		Container uiTypePanel = new Panel(new ColumnLayout());
		Label labelarea = new Label("Setup can now launch First Steps:", Label.LEFT);
		    	// now construct choice component	    	
		    	   	choiceComp = new ChoiceComponent();
			choiceComp.setOptions(new String[] {"Yes, I want to launch First Steps"});
			choiceComp.setMultipleSelection(false);
			choiceComp.setComponentType(2);
			choiceComp.addChoiceComponentListener(this);
			choiceComp.setSelectedIndex(0);		
				// add to content pane
			uiTypePanel.add(labelarea, new ColumnConstraints(ColumnConstraints.LEFT, ColumnConstraints.HORIZONTAL));			
			uiTypePanel.add(choiceComp, new ColumnConstraints(ColumnConstraints.LEFT, ColumnConstraints.HORIZONTAL));
			getContentPane().add(textPanel,BorderLayout.NORTH);
			getContentPane().add(uiTypePanel,BorderLayout.CENTER);
		choiceComp.createComponentUI();

		setViewReadme("true");
	    }
	    
	    public boolean queryEnter(WizardBeanEvent evt) {
		if (isComponentInitialized() && textArea != null) {
		    textArea.setText(this.resolveString(getSummary()));
		}
		return true;
	    }

	    /**
	    Returns the product summary message for the current type as HTML.
	    */
	    private String getSummary() {
		try {
		    return ((ProductService)this.getService("productService")).getProductSummary(productURL, type, "html").getProperty("summary.msg");
		}
		catch (ServiceException e) { 
		    this.logEvent(this, "err", e);
		    return LocalizedStringResolver.resolve("com.installshield.product.i18n.ProductResources", "errorOccured")+e.getMessage();
		}
	    }
	    /**
		Services required by this panel class and beans placed on it.

		@param support a builder support instance which can be used to obtain
		services
	    */
	    public void build(WizardBuilderSupport support) {
		    support.putRequiredService("productService");
	    }

		/** 
		    The exit method.

		    Exits the JVM if the user chose not to launch First Steps.
		**/
		
		public void exited(WizardBeanEvent event) {
			super.exited(event);
			if ("false".equals(viewReadme)) {
				try {
					System.exit(0);
				}
				catch (Exception e) {System.out.println("caught");} 
			}
		}
		public void choiceComponentStateChanged(ChoiceComponentEvent evt){
			int index = choiceComp.getSelectedIndex();
			if (index == 0) viewReadme = "true"; 
			else viewReadme = "false"; 
    		}			
			    
}
