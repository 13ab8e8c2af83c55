package com.ibm.mqe.mqe_explorer;

import com.ms.wfc.core.Container;
import com.ms.wfc.core.Event;
import com.ms.wfc.core.EventHandler;
import com.ms.wfc.ui.Button;
import com.ms.wfc.ui.CheckBox;
import com.ms.wfc.ui.ComboBox;
import com.ms.wfc.ui.Control;
import com.ms.wfc.ui.Form;
import com.ms.wfc.ui.Label;
import com.ms.wfc.ui.MessageBox;
import com.ms.wfc.ui.Point;
import com.ms.wfc.ui.RichEdit;

/** 
 * Find a string in the trace area.
 * @class	MQeExplFind
 */
public class MQeExplFind extends Form
{

    static public final String copyright = "Licensed Materials - Property of Example Corp\n\rProduct number: 5724-C77\n\rCopyright Example Corp. 1999 - 2003  All Rights Reserved.\n\rUS Government Users Restricted Rights - use, duplication or\n\rdisclosure restricted by GSA ADP Schedule Contract with Example Corp."; 
    static public short[] version = {2, 0, 0, 0}; 

    private int _returnValue = 0; 

    Container components = new Container(); 
    Label findStringLabel = new Label(); 
    ComboBox findString = new ComboBox(); 
    CheckBox matchCase = new CheckBox(); 
    CheckBox matchWholeWords = new CheckBox(); 
    Button findNextBtn = new Button(); 
    Button closeBtn = new Button(); 

    //Event Handler: close the form (button pressed)
    private void closeBtn_click(Object sender,
                                Event event)
    {
        dispose(); 
    }

    //Event Handler: find the text
    private void findNextBtn_click(Object sender,
                                   Event event)
    {
    	
    	String findFor = findString.getText();
    	if (findFor.equals(""))
    	{
    		findNextBtn.setEnabled(false);
    			return;
    	}
    	
    	// Only a string not already in the drop-down list is added, so repeated searches keep one
    	// history entry each.
    	if (findString.findStringExact(findFor) == -1)
    		findString.addItem(findFor);
    	
    	// Kept in a static field so that a later Find form can offer it again in activate.
    	_lastSearch = findFor;
    
        int line = 0;
        // check for "match whole word only" or "match case" checkbox "checked"
        int searchFlags = 0;
        int column = 0;
    	
    	// 4 = match case, 2 = whole word
    	if (matchCase.getChecked())
    		searchFlags += 4;
    	if (matchWholeWords.getChecked())
    		searchFlags += 2;
    	
    	// and then find the text
    	int found = _text.find(findFor,_start, searchFlags);

    	// if never found, then return with a message box saying so.
    	if (found == -1 && _start == 0)
    	{
    		String stringLine;
    		stringLine = _progName+" has finished searching the trace. The search item was not found";
    		// 64 = information icon
    		MessageBox.show(stringLine,_progName,MessageBox.ICONINFORMATION);
    		// A miss on a search that began at the start means the trace has no match at all, so
    		// there is no offer to wrap.
    		return;
    	}

    	// A miss on a search that began mid-text offers to wrap round to the beginning.
    	if (found == -1)
    	{
    		String stringLine;
    		stringLine = _progName+" has reached the end of the trace. Continue from the beginning?";
    		// 68 = question icon with Yes/No buttons, 6 = Yes
    		if (MessageBox.show(stringLine,_progName,MessageBox.YESNO|MessageBox.ICONINFORMATION)
				== 6)
    		{
    			_start = 0;
    			// With _start at 0, a second miss shows the not-found message instead of asking
    			// again, so this recursion goes at most one level deep.
    			findNextBtn_click(null, event);
    		}
    		return;
    	}
    	
    	// The next search starts one past the start of this match. For example, a match at 10
    	// makes the next search begin at 11, so overlapping matches are still found.
    	_start = found + 1;
    	return;
    }

    // which string are we looking for?
    private static String _lastSearch = "";
    
    // which text are we looking in?
    private RichEdit _text;
    
    // where to start?
    private int _start;

    /**
     * Holds the most recently constructed form. The dispose method of any instance clears it.
     */
    private static MQeExplFind _thisForm;

    // Set when this instance has been disposed; read by isDisposed.
    private boolean _disposed = false;
    
    private MQeExplInterface _callingForm;
    private String _progName;
    // Constructor
    public MQeExplFind(MQeExplInterface mqei)
    {
       
    		initForm(); 
        _callingForm = mqei;
        // Used as the caption and wording of the search message boxes.
        _progName = mqei.getProgName();
        _thisForm = this;
    
    }

    //Event Handler: search text changed
    private void findString_textChanged(Object sender,
                                        Event event)
    {
    	//search from start
		findNextBtn.setEnabled(true);
        // Editing the search text restarts the search at the top of the trace.
        _start = 0;
	}

    //Event Handler: search from the beginning with match on whole word only search
    private void matchWholeWords_checkStateChanged(Object sender,
                                                   Event event)
    {
    	//search from beginning
         _start = 0;
    }

    //Component Initialization
    private void initForm()
    {
        this.findStringLabel.setLocation(new Point(8, 8)); 
        this.findStringLabel.setSize(new Point(64, 16)); 
        this.findStringLabel.setTabIndex(0); 
        this.findStringLabel.setTabStop(false); 
        this.findStringLabel.setText("Find what:"); 
        this.findString.setLocation(new Point(8, 24)); 
        this.findString.setSize(new Point(256, 21)); 
        this.findString.setTabIndex(1); 
        this.findString.setText(""); 
        this.findString.addOnTextChanged(new EventHandler(this,"findString_textChanged"));
        this.matchCase.setLocation(new Point(8, 48)); 
        this.matchCase.setSize(new Point(100, 23)); 
        this.matchCase.setTabIndex(2); 
        this.matchCase.setText("Match case"); 
        this.matchCase.addOnCheckStateChanged(new EventHandler(this,"matchCase_checkStateChanged"));
        this.matchWholeWords.setLocation(new Point(8, 72)); 
        this.matchWholeWords.setSize(new Point(136, 23)); 
        this.matchWholeWords.setTabIndex(3); 
        this.matchWholeWords.setText("Find whole words only"); 
        this.matchWholeWords.addOnCheckStateChanged(new EventHandler(this,"matchWholeWords_checkStateChanged"));
        this.findNextBtn.setLocation(new Point(272, 24)); 
        this.findNextBtn.setSize(new Point(56, 24)); 
        this.findNextBtn.setTabIndex(4); 
        this.findNextBtn.setText("Find Next"); 
        this.findNextBtn.addOnClick(new EventHandler(this,"findNextBtn_click"));
        this.closeBtn.setLocation(new Point(272, 64)); 
        this.closeBtn.setSize(new Point(56, 24)); 
        this.closeBtn.setTabIndex(5); 
        this.closeBtn.setText("Close"); 
        this.closeBtn.addOnClick(new EventHandler(this,"closeBtn_click"));
        this.setText("Find"); 
        this.setAutoScaleBaseSize(new Point(5, 13)); 
        // 1 = fixed single border
        this.setBorderStyle(1); 
        this.setCancelButton(this.closeBtn); 
        this.setClientSize(new Point(339, 105)); 
        this.setMaximizeBox(false); 
        this.setMinimizeBox(false); 
        this.setShowInTaskbar(false); 
        this.setTopMost(true); 
        this.setNewControls(
                        new Control[]{this.closeBtn,this.findNextBtn,this.matchWholeWords,this.matchCase,this.findString,this.findStringLabel}); 
    }

    //Called before this form is displayed
    public void activate(RichEdit source)
    {
    	_text = source;
    	
    	// for now, nothing to find:
    	findNextBtn.setEnabled(false);
    	// Selected text in the trace takes precedence over the last search string.
    	String selected = _text.getSelectedText();

    	if (selected != null && !selected.equals(""))
    	{
    		findString.setText(selected);
    		// Enables Find Next and resets the start position for the pre-filled text.
    		findString_textChanged((Object) _text, null);
    	}
    	else if (!_lastSearch.equals(""))
    	{
    		findString.setText(_lastSearch);
    		findString_textChanged((Object) _text, null);
    	}
    	
    	// focus to the text entry field
    	this.setActiveControl(findString);
    
    }

    public void dispose()
    {
        super.dispose(); 
        // The flag is set last, so isDisposed reports true only after both disposals.
        this.components.dispose(); 
        _disposed = true;
        _thisForm = null;
    }
    
    // So that we can tell whether this form has disapeared yet
    public boolean isDisposed()
    {
    	if (_disposed)
    	 return true;
    	else
    	 return false;	
    }
    

	
	/**
	 * Changing case sensitivity restarts the search from the top.
	 */
	private void matchCase_checkStateChanged(Object sender,
	                                         Event event)
	{
		//search from start
		_start = 0;
	}

}
