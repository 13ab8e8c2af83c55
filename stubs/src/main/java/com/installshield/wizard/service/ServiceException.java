/*
 * Stand-in for the InstallShield MultiPlatform installer host (com.installshield.*), which no
 * registry serves: only what the project's installer beans use.
 */
package com.installshield.wizard.service;

public class ServiceException extends Exception
{
    public ServiceException(String message)
    {
        super(message);
    }
}
