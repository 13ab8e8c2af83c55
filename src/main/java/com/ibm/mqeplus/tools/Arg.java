package com.ibm.mqeplus.tools;

import java.io.File;
import java.util.Hashtable;
import java.util.StringTokenizer;

/*
This class holds details of a single entry for the
GetArgs class. Cf the latter method which uses collections of
this class to generate its dialog.

The class can either generate string/boolean values for
later processing or can be used to include defaults
to complete the GetArgs processing.
*/

public class Arg
{
  protected String argumentName;
  protected boolean argumentOptional = false;
  protected String argumentDefault = null;
  /**
   * OPTIONAL is read only by the two-int constructor. USER, EXPERT and SYSTEM are visibility
   * levels, not types.
   */
  public static final int OPTIONAL = 1;
  public static final int STRING = 0;
  public static final int FLAG = 2;
  public static final int FILE = 3;  
  public static final int USER = 5;
  public static final int EXPERT = 10;
  public static final int SYSTEM = 15;
  protected int argumentType = STRING;
  protected int argumentVisibility = USER;

  public Arg(String argumentName)
  {
    this.setArgumentName(argumentName);
    return;
  }

  public Arg(String argumentName, int argumentType)
  {
    this.setArgumentName(argumentName);

    // Any other value leaves the type as STRING and the argument required.
    if (argumentType == FLAG)
    {
      this.setArgumentType(FLAG);
    }
    else if (argumentType == OPTIONAL)
    {
      this.setArgumentOptional(true);
    }

    System.out.println("* (Argument "+argumentName+") This Arg constructor is deprecated,"+
                       " and will be changed soon, please stop using it.");
    return;
  }

  public Arg(String argumentName, int argumentType, boolean argumentOptional)
  {
    this.setArgumentName(argumentName);
    this.setArgumentType(argumentType);
    this.setArgumentOptional(argumentOptional);
    return;
  }

  public Arg(String argumentName, int argumentType, boolean argumentOptional, int argumentVisibility)
  {
    this.setArgumentName(argumentName);
    this.setArgumentType(argumentType);
    this.setArgumentOptional(argumentOptional);
    this.setArgumentVisibility(argumentVisibility);
    return;
  }

  public Arg(String argumentName, String argumentDefault)
  {
    this.setArgumentName(argumentName);
    // Optional must be set before the default, because setting optional to false clears the
    // default.
    this.setArgumentOptional(true);
    this.setArgumentDefault(argumentDefault);
    return;
  }

  public Arg(String argumentName, String argumentDefault, int argumentType)
  {
    this.setArgumentName(argumentName);
    // The type is set first because setArgumentOptional ignores FLAGs. A null default makes the
    // argument required.
    this.setArgumentType(argumentType);
    this.setArgumentOptional(argumentDefault != null);
    this.setArgumentDefault(argumentDefault);
    return;
  }

  public Arg(String argumentName, String argumentDefault, int argumentType, int argumentVisibility)
  {
    this.setArgumentName(argumentName);
    this.setArgumentType(argumentType);
    this.setArgumentOptional(argumentDefault != null);
    this.setArgumentDefault(argumentDefault);
    this.setArgumentVisibility(argumentVisibility);
    return;
  }

  public Arg(String argumentName, boolean argumentOptional)
  {
    this.setArgumentName(argumentName);
    this.setArgumentOptional(argumentOptional);
    return;
  }

  public Arg(String argumentName, boolean argumentOptional, int argumentVisibility)
  {
    this.setArgumentName(argumentName);
    this.setArgumentOptional(argumentOptional);
    this.setArgumentVisibility(argumentVisibility);
    return;
  }

  /*
  This is a handy method which takes a list of Args and
  a Hashtable of current values (possibly incomplete) and
  it ensures that values are supplied for all items. This
  is achieved by "falling back" to the getArgs method
  until no Args are left which are NULL.
  @return the Hashtable of completed values if possible, null otherwise */
  public static Hashtable complete(String title, String purpose, Arg[] list, Hashtable values)
  {
    // If the values are already complete, they are returned unchanged and no dialog is shown.
    int opt = 1;

    // A dialog result of CANCEL means the user cancelled
    while ((!isComplete(list, values)) && (opt != MessageDialog.CANCEL))
    {
      values = GetArgs.getArgs(title, purpose, list, values);

      if (!isComplete(list, values))
      {
        // Any result other than CANCEL shows the argument dialog again.
        opt = MessageDialog.showMessage(title, "Argument(s) "+missing(list, values)+
                                        " required but incomplete.", true, true, false);
      }
    }

    if (opt == MessageDialog.CANCEL)
    {
      values = null;
    }

    return(values);
  }

  /**
   * Use this version when the values come from a command line
   * argument array.
   */
  public static Hashtable complete(String title, String purpose, Arg[] list, String[] line)
  {
    return(complete(title, purpose, list, parseArgs(line, list)));
  }

  /** Find the argument name in the given string array.
      @return true if the argument exists within the string array,
      false otherwise. */
  protected static boolean findFlagInArray(String[] array, String argName)
  {
    // Matching is case-insensitive, so "-Verbose" matches the name "verbose".
    String matchName = "-"+argName;
    boolean found = false;

    for (int i = 0; i < array.length; i++)
    {
      if (array[i].equalsIgnoreCase(matchName))
      {
        found = true;
        break;
      }
    }

    return(found);
  }

  /**
  Find the value, if any, associated with a specific
  argument within a String array.
  @return the argument string value, or null if the argument
  is not found or has no value */

  protected static String findStringInArray(String[] array, String argName)
  {
    // If the name is absent, index ends at array.length and the value stays null.
    String matchName = "-"+argName;
    int index = 0;

    while ((index < array.length) && !array[index].equalsIgnoreCase(matchName))
    {
      index++;
    }

    String value = "";

    // Tokens up to the next dash-prefixed token are joined with single spaces. For example,
    // {"-n","my","file","-x"} gives "my file". A value that itself starts with "-" cannot be
    // given.
    for (int i = index + 1; i < array.length; i++)
    {
      if (array[i].startsWith("-"))
      {
        break;
      }
      value = value + " " + array[i];
    }

    if (value.equals(""))
    {
      value = null;
    }
    else
    {
      // This drops the leading space added before the first token.
      value = value.substring(1);
    }

    return(value);
  }

  /**
   * @return the argumentDefault */
  public String getArgumentDefault() 
  {
    return(this.argumentDefault);
  }

  /**
   * @return the argumentName
   */
  public String getArgumentName() 
  {
    return(this.argumentName);
  }

  /**
   * @return the argumentType
   */
  public int getArgumentType() 
  {
    return(this.argumentType);
  }

  /**
   * @return the argumentVisibility
   */
  public int getArgumentVisibility() 
  {
    return(this.argumentVisibility);
  }

  /** @return the array of "default" values for the given
      array of arguments given. */
  public static String[] getDefaults(Arg[] args)
  {
    String defArgs[] = new String[args.length];

    for (int i = 0; i < args.length; i++)
    {
      defArgs[i] = args[i].getArgumentDefault();
    }

    return(defArgs);
  }

  /** @return the array of names from the argument given */
  public static String[] getNames(Arg[] list)
  {
    String[] names = new String[list.length];

    for (int i = 0; i < list.length; i++)
    {
      names[i] = list[i].getArgumentName();
    }

    return(names);
  }

  /** @return the "syntax" string needed to
      use that array of argument definitions */
  public static String getSyntax(Arg[] list)
  {
    String syntax = "";

    for (int i = 0; i < list.length; i++)
    {
      if (!syntax.equals(""))
      {
        syntax = syntax +" ";
      }

      // Optional arguments and flags are bracketed. For example, a required STRING "q" and a FLAG
      // "v" give "-q <value> [-v]".
      if (list[i].isArgumentOptional() || (list[i].getArgumentType() == FLAG))
      {
        syntax += "[";
      }
      syntax += "-"+list[i].getArgumentName();

      switch (list[i].getArgumentType())
      {
        case STRING:
        {
          syntax = syntax + " <value>";
          break;
        }
        case FILE:
        {
          syntax = syntax + " <filename>";
          break;
        }
      }

      if (list[i].isArgumentOptional() || (list[i].getArgumentType() == FLAG))
      {
        syntax += "]";
      }
    }

    return(syntax);
  }

  /** @return the array of current string values
      for the given values for the arguments given.
      If a null value is associated, a null String is
      also returned. */
  public static String[] getValues(Arg[] list, Hashtable values)
  {
    String[] curVals = new String[list.length];

    for (int i = 0; i < list.length; i++)
    {
      Object curValue = values.get(list[i].getArgumentName());

      if (curValue == null)
      {
        curVals[i] = null;
      }
      else
      {
        // A FILE value is stored as a File, so its path string is returned.
        curVals[i] = curValue.toString();
      }
    }

    return(curVals);
  }

  /**
   * @return the isArgumentFlag
   */
  public boolean isArgumentFlag() 
  {
    return(this.argumentType == FLAG);
  }

  /**
   * @return the argumentOptional
   */
  public boolean isArgumentOptional() 
  {
    return(this.argumentOptional);
  }

  /**
   * @param list
   * @param values
   * @return true if the given Args have been supplied with values
   *         by the given Hashtable values.
   */
  public static boolean isComplete(Arg[] list, Hashtable values)
  {
    boolean complete = true;

    for (int i = 0; i < list.length; i++)
    {
      // Any non-optional argument which has no value is not complete

      if (!list[i].isArgumentOptional() &&
          values.get(list[i].getArgumentName()) == null)
      {
        complete = false;
        break;
      }
    }

    return(complete);
  }

  /** @return the list of missing values for the
      combination of the arguments with values given. */
  public static String missing(Arg[] list, Hashtable values)
  {
    String missing = "";

    for (int i = 0; i < list.length; i++)
    {
      // Only required arguments and those with a default are reported

      if (!list[i].isArgumentOptional() ||
          list[i].getArgumentDefault() != null)
      {
        String curName = list[i].getArgumentName();

        if (values.get(curName) == null)
        {
          if (!missing.equals(""))
          {
            missing += ", ";
          }
          missing += curName;
        }
      }
    }

    return(missing);
  }

  /**
   * Utility method to allow for processing
   * of a complete parameter block string.
   */
  public static Hashtable parseArgs(String line, Arg[] list)
  {
    return(parseArgs(stringToArray(line), list));
  }

  /**
   * Utility method to process the arguments list of an
   * application, returning a hashtable of the values
   * passed in (with default values substituted).
   * @return the hashtable of values
   */
  public static Hashtable parseArgs(String[] line, Arg[] list)
  {
    Hashtable argValues = new Hashtable();

    for (int i = 0; i < list.length; i++)
    {
      String argName = list[i].getArgumentName();

      switch (list[i].getArgumentType())
      {
        case FLAG:
        {
          // A FLAG is always stored as true or false, so it is never missing.
          argValues.put(argName, new Boolean(findFlagInArray(line, argName)));
          break;
        }
        case STRING:
        {
          /** If not found as a command line option, check the default */

          String argVal = findStringInArray(line, argName);

          if ((argVal == null) && list[i].isArgumentOptional() &&
              (list[i].getArgumentDefault() != null))
          {
            argVal = list[i].getArgumentDefault();
          }

          // STRING and FILE values are stored only when found or defaulted. Other types are never
          // stored.
          if (argVal != null)
          {
            argValues.put(argName, argVal);
          }

          break;
        }
        case FILE:
        {
          /** If not found as a command line option, check the default */

          String fileVal = findStringInArray(line, argName);

          if ((fileVal == null) && list[i].isArgumentOptional() &&
              (list[i].getArgumentDefault() != null))
          {
            fileVal = list[i].getArgumentDefault();
          }

          if (fileVal != null)
          {
            argValues.put(argName, new File(fileVal));
          }

          break;
        }
        default:
        {
          break;
        }
      }
    }

    return(argValues);
  }

  /**
   * @param argumentDefault the argumentDefault to set
   */
  public void setArgumentDefault(String argumentDefault) 
  {
    this.argumentDefault = argumentDefault;
  }

  /**
   * @param argumentName the argumentName to set
   */
  public void setArgumentName(String argumentName) 
  {
    this.argumentName = argumentName;

    return;
  }

  /**
   * @param argumentOptional the argumentOptional to set
   */
  public void setArgumentOptional(boolean argumentOptional) 
  {
    // The state of a Flag is fixed once the type is set.

    if (argumentType != FLAG)
    {
      this.argumentOptional = argumentOptional;
    }
    // This tests the parameter, so passing false clears the default even for a FLAG.
    if (!argumentOptional)
    {
      argumentDefault = null;
    }
    return;
  }

  /**
   * @param argumentType the argumentType to set
   */
  public void setArgumentType(int argumentType) 
  {
    this.argumentType = argumentType;

    // A flag is never optional.

    if (this.argumentType == FLAG)
    {
      this.argumentOptional = false;
    }

    return;
  }

  /**
   * @param argumentVisibility the argumentVisibility to set
   */
  public void setArgumentVisibility(int argumentVisibility)
  {
    this.argumentVisibility = argumentVisibility;
    return;
  }

  /**
  This very simple, internal method converts a String
  to an array of String where each token is a String
  and a space is the delimiter. */
  protected static String[] stringToArray(String line)
  {
    // Tokens are split on spaces only, and runs of spaces collapse. Quotes do not group tokens.
    StringTokenizer stringTokens = new StringTokenizer(line, " ");
    String[] argArray = new String[stringTokens.countTokens()];

    for (int i = 0; i < argArray.length; i++)
    {
      argArray[i] = stringTokens.nextToken();
    }

    return(argArray);
  }
}
