/*
 * Stand-in for the SmartGuide task-guide host (package sguide), which no registry serves.
 * The variables of a guide, by name.
 */
package sguide;

import java.util.Hashtable;

public class XVariableSet
{
  private Hashtable vars = new Hashtable();

  /** @return the named variable, made empty the first time it is asked for */
  public XVariableInterface lookup(String name)
  {
    XVariableInterface v = (XVariableInterface) vars.get(name);
    if (v == null)
    {
      v = new XVariableInterface(name);
      vars.put(name, v);
    }
    return v;
  }

  public boolean variableExists(String name)
  {
    return vars.containsKey(name);
  }

  /** @return the variable that holds a value under the key, or null */
  public XVariableInterface variableWithKey(String key)
  {
    return (XVariableInterface) vars.get(key);
  }

  void remove(String name)
  {
    vars.remove(name);
  }

  /**
   * Puts the variables into a line: each $(name) becomes the variable's value, or empty
   * when it has none.
   */
  String substitute(String line, String empty)
  {
    StringBuffer out = new StringBuffer();
    int at = 0;
    int start;
    while ((start = line.indexOf("$(", at)) >= 0 && line.indexOf(')', start) > 0)
    {
      int end = line.indexOf(')', start);
      String value = variableExists(line.substring(start + 2, end))
                     ? lookup(line.substring(start + 2, end)).value() : "";
      out.append(line.substring(at, start)).append(value.length() == 0 ? empty : value);
      at = end + 1;
    }
    return out.append(line.substring(at)).toString();
  }
}
