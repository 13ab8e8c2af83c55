/*
 * Stand-in for the SmartGuide task-guide host (package sguide), which no registry serves.
 * A step class of a guide script implements this; SmartGuideFrame calls go().
 */
package sguide;

import java.util.Hashtable;

public interface SmartGuideExit
{
  /**
   * @param vars the guide's variables
   * @param args the step's arguments as name to value ("-Name value" pairs of the script line)
   * @param in the step's argument string, with the guide variables put in
   * @return the name of the next panel, or a value the guide stores in a variable
   */
  public String go(XVariableSet vars, Hashtable args, String in);
}
