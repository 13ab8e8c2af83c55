/*
 * Stand-in for the InstallShield MultiPlatform installer host (com.installshield.*), which no
 * registry serves: only what the project's installer beans use.
 * The product tree: the properties of the product's beans. A null bean is the product's own
 * bean; its absoluteInstallLocation is its installLocation made absolute.
 */
package com.installshield.product.service.product;

import com.installshield.wizard.service.ServiceException;
import java.io.File;
import java.util.Hashtable;
import java.util.Properties;

public class ProductService
{
    private String product;
    private Hashtable beans = new Hashtable();     // bean id -> Hashtable of its properties

    /** @param product the id of the product's own bean */
    public ProductService(String product)
    {
        this.product = product;
    }

    public Object getProductBeanProperty(String productURL, String bean, String property)
        throws ServiceException
    {
        Hashtable properties = (Hashtable) beans.get(bean == null ? product : bean);
        if (properties == null)
            throw new ServiceException("no product bean " + bean);
        if (property.equals("absoluteInstallLocation") && properties.get("installLocation") != null)
            return new File((String) properties.get("installLocation")).getAbsolutePath();
        return properties.get(property);
    }

    public void setProductBeanProperty(String productURL, String bean, String property, Object value)
        throws ServiceException
    {
        Hashtable properties = (Hashtable) beans.get(bean == null ? product : bean);
        if (properties == null)
            beans.put(bean == null ? product : bean, properties = new Hashtable());
        properties.put(property, value);
    }

    /** @return in summary.msg: what the product is and where it is installed */
    public Properties getProductSummary(String productURL, int type, String format) throws ServiceException
    {
        String msg = getProductBeanProperty(productURL, null, "displayName") + " is installed in "
                     + getProductBeanProperty(productURL, null, "absoluteInstallLocation");
        Properties summary = new Properties();
        summary.setProperty("summary.msg", format.equals("html") ? "<html><p>" + msg + "</p></html>" : msg);
        return summary;
    }
}
