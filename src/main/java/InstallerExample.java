/*
 * Runs the installer's beans outside an installer, in the order an installation needs. The
 * constructor gives a wizard the product, file and registry services, and the install location is
 * set from the command line. Every bean goes through run, which builds it, enters and leaves it if
 * it is a panel, and then executes it, all with one shared event. Install copies the product files
 * and writes each copied path to _uninst/files. Uninstall reads that list back, so it needs a
 * folder that install filled.
 */
import com.installshield.product.service.product.ProductService;
import com.installshield.wizard.Wizard;
import com.installshield.wizard.WizardBean;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.WizardServices;
import com.installshield.wizard.awt.AWTWizardUI;
import com.installshield.wizard.platform.win32.Win32RegistryService;
import com.installshield.wizard.service.file.FileService;
import com.installshield.wizardx.panels.ExtendedWizardPanel;

import java.io.File;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Comparator;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Does the installer host's part for the GetStarted beans: builds each bean and runs the panels
 * and actions in the installer's order, installing into a folder of this machine or uninstalling.
 * The files of a product folder, when one is given, are installed too; _uninst/files lists them.
 */
public class InstallerExample {
	private static final String PRODUCT = "/product.xml";
	private Wizard wizard;
	private WizardBeanEvent evt;

	public static void main(String[] args) throws Exception {
		if (args.length < 2 || !(args[0].equals("install") || args[0].equals("uninstall"))) {
			System.out.println("usage: InstallerExample install <folder> [<product folder>] | uninstall <folder>");
			System.exit(1);
		}
		// The third argument of install is optional; uninstall uses the same folder for the wizard
		// and for the removal.
		if (args[0].equals("install")) new InstallerExample(args[1]).install(args.length > 2 ? args[2] : null);
		else new InstallerExample(args[1]).uninstall(args[1]);
		System.exit(0);
	}

	InstallerExample(String folder) throws Exception {
		ProductService product = new ProductService("MQeGetStarted");
		product.setProductBeanProperty(PRODUCT, null, "displayName", "MQe GetStarted");
		product.setProductBeanProperty(PRODUCT, null, "installLocation", folder);
		WizardServices services = new WizardServices();
		services.putService("productService", product);
		services.putService("fileService", new FileService());
		services.putService("win32RegistryService", new Win32RegistryService());
		wizard = new Wizard(services, new AWTWizardUI());
		evt = new WizardBeanEvent(wizard.getUI());
	}

	void install(String productFolder) throws Exception {
		run(new GetWin32Reg());
		run(new MQeDestinationPanel());
		run(new SelectIconFolder());
		// The location is read after the panels have run, so it reflects whatever the destination
		// panel left in the product bean.
		String folder = wizard.resolveString("$P(absoluteInstallLocation)");
		System.out.println("Installing into " + folder);
		// PrintWriter cannot create missing parent folders. The list is written even with no
		// product folder, so uninstall still finds it.
		new File(folder, "_uninst").mkdirs();
		try (PrintWriter list = new PrintWriter(new File(folder, "_uninst/files"))) {
			if (productFolder != null) {
				Path from = new File(productFolder).toPath();
				try (Stream<Path> walk = Files.walk(from)) {
				for (Path p : walk.filter(Files::isRegularFile).collect(Collectors.toList())) {
					// The relative path is resolved under the target. For example, /p/lib/a.jar
					// copied from /p lands at folder/lib/a.jar.
					Path to = new File(folder).toPath().resolve(from.relativize(p).toString());
					Files.createDirectories(to.getParent());
					Files.copy(p, to, StandardCopyOption.REPLACE_EXISTING);
					list.println(to);
				}
				}
			}
		}
		run(new SetRegistryKeys());
		MqeSummaryPanel summary = new MqeSummaryPanel();
		run(summary);
		// The comparison with the literal ("true") cannot throw when getViewReadme returns null.
		if ("true".equals(summary.getViewReadme())) run(new RunFirstSteps());
		System.out.println("Installed");
	}

	void uninstall(String folder) throws Exception {
		run(new DeleteRegistryKeys());
		Path list = new File(folder, "_uninst/files").toPath();
		for (String f : Files.readAllLines(list)) Files.deleteIfExists(new File(f).toPath());
		// This throws when the list is missing, so the folders are then left untouched.
		Files.delete(list);
		try (Stream<Path> all = Files.walk(new File(folder).toPath())) {
			// In reverse order children come before their parents, so a folder emptied in this
			// pass is itself removed when reached, up to the top folder.
			for (Path p : all.sorted(Comparator.reverseOrder()).collect(Collectors.toList()))
				if (Files.isDirectory(p) && p.toFile().list().length == 0) Files.delete(p);
		}
		System.out.println("Uninstalled from " + folder);
	}

	/** Builds the bean; enters and leaves a panel; executes the bean. */
	private void run(WizardBean bean) {
		bean.setWizard(wizard);
		bean.build(new WizardBuilderSupport(wizard.getServices()));
		if (bean instanceof ExtendedWizardPanel) {
			ExtendedWizardPanel panel = (ExtendedWizardPanel) bean;
			System.out.println(bean.getClass().getName());
			// A panel whose enter returns false is not left, but the bean is still executed.
			if (panel.enter(evt) && !panel.leave(evt)) {
				System.out.println(bean.getClass().getName() + " refused to go on");
				System.exit(1);
			}
		}
		bean.execute(evt);
	}
}
