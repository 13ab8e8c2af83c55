package com.ibm.mqeplus.rules;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeAttribute;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeRule;

/**
This Rule only permits a Queue Manager's Attribute to be replaced if
the replacement Attribute uses the same or stronger encryption than
the existing Attribute.
*/

// When the new Attribute is compared to the existing Attribute we need to
// ensure that it is no weaker. The order is set below, weakest is lowest
// number.
//
//  0.  XOR
//  1.  DES
//  2.  3DES
//  3.  RC4
//  4.  RC6
//  5.  MARS

public class AttributeRule extends MQeRule
{
  protected String cryptors[] = { "XOR", "DES", "3DES", "RC4", "RC6", "MARS" };

  public static short[] version = {1, 0, 0};

  public boolean equals(Object object)
  {
    // Bits 0x40, 0x20 and 0x10 record the current (owner) Authenticator, Cryptor and Compressor;
    // 0x04, 0x02 and 0x01 record the same for the replacement. For example, an owner with
    // Authenticator and Cryptor and a replacement with only a Cryptor gives 0x62.
    int b = mask(object);

    // If an Authenticator has been set then this Rule will not allow it to
    // be changed, unless the new one is of the same type.

    switch (b & 0x44)
    {
      // The owner has an Authenticator and the replacement has none. Adding an Authenticator where
      // none existed (0x04) falls to default and is allowed.
      case 0x40:
      {
        return(false);
      }
      case 0x44:
      {
        MQeAttribute current = (MQeAttribute)owner;
        MQeAttribute replacement = (MQeAttribute)object;

        if (!((MQe)current.getAuthenticator()).type().equals(((MQe)replacement.getAuthenticator()).type()))
        {
          return(false);
        }
      }
      // When the types match, case 0x44 falls through to here, so the Cryptor checks still run.
      default:
      {
        break;
      }
    }

    // Check the securityLevel of both Cryptors. If the new Cryptor is weaker
    // don't allow it.

    switch (b & 0x22)
    {
      case 0x20:
      {
        return(false);
      }
      case 0x22:
      {
        String ownerCryptorSecLevel = ((MQeAttribute)owner).getCryptor().securityLevel();
        ((MQe)this).trace("i: AttributeRule, equals, OwnerSecLevel = "+ownerCryptorSecLevel);
        String newCryptorSecLevel = ((MQeAttribute)object).getCryptor().securityLevel();
        ((MQe)this).trace("i: AttributeRule, equals, NewSecLevel  = "+newCryptorSecLevel);

        // This is the owner's position in the strength order. An unlisted level leaves i at
        // cryptors.length, and the clamp below then treats it as 3DES.
        int i = 0;
        while ((i < cryptors.length) && !ownerCryptorSecLevel.equals(cryptors[i]))
        {
          i++;
        }

        // 3DES and all stronger Cryptors are treated as the same strength

        if (i > 1)
        {
          i = 2;
        }

        // The search starts at the owner's strength, so only an equal or stronger level is found.
        // For example, with owner RC6 clamped to 2, a new DES is not found, j reaches 6, and the
        // change is refused.
        int j = i;
        while ((j < cryptors.length) && !newCryptorSecLevel.equals(cryptors[j]))
        {
          j++;
        }

        if (j >= cryptors.length)
        {
          return(false);
        }
      }
      default:
      {
        break;
      }
    }

    // Compression components do not affect security

    switch (b & 0x11)
    {
      // Compressor bits never change the result. Every path that reaches here returns true.
      default:
      {
        ((MQe)this).trace("i: AttributeRule, equals, returning true");
        return(true);
      }
    }
  }

  /**
   * A side that is not an MQeAttribute contributes no bits.
   */
  public int mask(Object object)
  {
    int b = 0;

    if (owner instanceof MQeAttribute)
    {
      MQeAttribute currentValue = (MQeAttribute)owner;

      if (currentValue.getAuthenticator() != null)
      {
        b += 0x40;
      }
      if (currentValue.getCryptor() != null)
      {
        b += 0x20;
      }
      if (currentValue.getCompressor() != null)
      {
        b += 0x10;
      }
    }

    if (object instanceof MQeAttribute)
    {
      MQeAttribute attributeValue = (MQeAttribute)object;

      if (attributeValue.getAuthenticator() != null)
      {
        b += 0x04;
      }
      if (attributeValue.getCryptor() != null)
      {
        b += 0x02;
      }
      if (attributeValue.getCompressor() != null)
      {
        b++;
      }
    }

    ((MQe)this).trace("i: AttributeRule, mask value "+MQe.byteToHex(MQe.intToByte(b)));
    return(b);
  }

  public MQeRule newRule(Object object, MQeRule rule)
    throws Exception
  {
    // With no existing rule, this rule stays in force. Otherwise the superclass decides.
    if (rule == null)
    {
      return(this);
    }
    else
    {
      return(super.newRule(object, rule));
    }
  }

  /**
   * A handler or parameter that is not an MQeAttribute is always refused. When both components are
   * present, the replace checks run first, and any of them may throw.
   */
  public Object permit(Object existingHandler, Object operation, Object parameter)
    throws Exception
  {
    if ((existingHandler instanceof MQeAttribute) &&
        (parameter instanceof MQeAttribute))
    {
      int b = mask(parameter);

      switch (b & 0x44)
      {
        case 0x44:
        {
          replaceAuthenticator(parameter);
        }
        default:
        {
          break;
        }
      }

      switch (b & 0x22)
      {
        case 0x22:
        {
          replaceCryptor(parameter);
        }
        default:
        {
          break;
        }
      }

      switch (b & 0x11)
      {
        case 0x11:
        {
          replaceCompressor(parameter);
        }
        default:
        {
          break;
        }
      }

      // The owner had an Authenticator or Cryptor and the replacement drops it.
      if (((b & 0x44) == 0x40) || ((b & 0x22) == 0x20))
      {
        throw new MQeException(13, "Disallowed by rule");
      }
    }
    else
    {
      throw new MQeException(13, "Disallowed by rule");
    }

    return(parameter);
  }

  protected void replaceAuthenticator(Object parameter)
    throws Exception
  {
    MQeAttribute currentValue = (MQeAttribute)owner;

    // Disallow the replacement of the Authenticator once an ID has been
    // authenticated.

    if (currentValue.getAuthenticator().authenticatedID() != null)
    {
      throw new MQeException(13, "Disallowed by rule");
    }
  }

  protected void replaceCompressor(Object parameter)
    throws Exception
  {
    // Compression components are not relevant to security
  }

  protected void replaceCryptor(Object parameter)
    throws Exception
  {
    MQeAttribute originalAttribute = (MQeAttribute)owner;
    String currentCryptorSecLevel = originalAttribute.getCryptor().securityLevel();
    MQeAttribute newAttribute = (MQeAttribute)parameter;
    String newCryptorSecLevel = newAttribute.getCryptor().securityLevel();

    // Only XOR and DES replacements are checked here. XOR is refused over any stronger listed
    // level, and DES is refused over 3DES or stronger. Any other new level passes.
    if (newCryptorSecLevel.equals("XOR"))
    {
      for (int i = 1; i < cryptors.length; i++)
      {
        if (currentCryptorSecLevel.equals(cryptors[i]))
        {
          throw new MQeException(13, "Disallowed by rule");
        }
      }
    }

    if (newCryptorSecLevel.equals("DES"))
    {
      for (int i = 2; i < cryptors.length; i++)
      {
        if (currentCryptorSecLevel.equals(cryptors[i]))
        {
          throw new MQeException(13, "Disallowed by rule");
        }
      }
    }
  }
}
