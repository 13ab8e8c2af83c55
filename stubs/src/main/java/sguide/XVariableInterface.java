/*
 * Stand-in for the SmartGuide task-guide host (package sguide), which no registry serves.
 * One variable of a guide: a name and a string value.
 */
package sguide;

public class XVariableInterface
{
  private String name;
  private String value = "";

  XVariableInterface(String name)
  {
    this.name = name;
  }

  public void setValue(String value)
  {
    this.value = (value == null) ? "" : value;
  }

  /** @return the value held under the key; a variable holds one value, under its own name */
  public String value(String key)
  {
    return key.equals(name) ? value : null;
  }

  String value()
  {
    return value;
  }
}
