package fr.pcsoft.wdjava.database.hf;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.application.WDProjet;

/**
 * Stand-in (stubs/): the analysis, read from the resource <name>.wda that ships with the project:
 * one line a file, "names | items | keys" (see that file). Local files live in one embedded H2
 * database under ##BDD## (or under the folder that hChangeRep gives them).
 */
public class WDAnalyse
{
	private final String nom;
	final File bdd;
	final boolean creationAuto;
	private final Map<String,WDFichierHF> fichiers=new HashMap<>();
	private final Map<String,Connection> locales=new HashMap<>();

	public WDAnalyse(String nom,File bdd,boolean creationAuto)
	{
		this.nom=nom;
		this.bdd=bdd;
		this.creationAuto=creationAuto;
		try(BufferedReader in=new BufferedReader(new InputStreamReader(WDAnalyse.class.getResourceAsStream("/"+nom+".wda"),StandardCharsets.UTF_8)))
		{
			for(String ligne;(ligne=in.readLine())!=null;)
			{
				String[] parties=(ligne+" ").split("\\|");
				if(ligne.isBlank()||ligne.startsWith("#"))
				{
					continue;
				}
				for(String fichier:parties[0].trim().split(" +"))
				{
					boolean serveur=fichier.endsWith("*");
					String nomFichier=fichier.replace("*","");
					fichiers.put(WDProjet.cle(nomFichier),new WDFichierHF(nomFichier,this,serveur,parties[1].trim().split(" +"),parties[2].trim().split(" +")));
				}
			}
		}
		catch(IOException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/**
	 * A file of the analysis, else a query of the project.
	 */
	public WDFichierHF getFichier(String nom)
	{
		WDFichierHF fichier=fichiers.get(WDProjet.cle(nom));
		return fichier!=null?fichier:WDProjet.getProjet().getRequete(nom);
	}

	Connection locale(String rep) throws SQLException
	{
		Connection cnx=locales.get(rep);
		if(cnx==null)
		{
			// Every local file lands in one H2 database file per folder, unlike HFSQL Classic,
			// which keeps each data file in its own .fic file, with its indexes in .ndx files.
			cnx=DriverManager.getConnection("jdbc:h2:file:"+new File(rep.isEmpty()?bdd:new File(rep),nom).getAbsolutePath());
			locales.put(rep,cnx);
		}
		return cnx;
	}
}
