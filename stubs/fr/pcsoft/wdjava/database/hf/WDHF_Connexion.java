package fr.pcsoft.wdjava.database.hf;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.SQLException;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Stand-in (stubs/): an HF Client/Server connection, kept in its properties (user, password,
 * server, database, provider, access). The server is H2's TCP server: one database per database
 * name. When the system property hf.serveur (host:port) is set, every connection goes there
 * instead of the server that the code or the data names.
 */
public class WDHF_Connexion extends WDObjet
{
	private final String nom;
	Connection jdbc;

	public WDHF_Connexion(String nom)
	{
		this.nom=nom;
	}

	public String getNom()
	{
		return nom;
	}

	public boolean ouvrir() throws SQLException
	{
		fermer();
		String serveur=System.getProperty("hf.serveur",getProp(EWDPropriete.PROP_SERVEUR).getString());
		// Only the port default of 4900 matches HFSQL Client/Server. The connection itself speaks
		// H2's TCP protocol, so it can only reach an H2 server, never an HFSQL server.
		jdbc=DriverManager.getConnection("jdbc:h2:tcp://"+(serveur.contains(":")?serveur:serveur+":4900")+"/"+getProp(EWDPropriete.PROP_BASEDEDONNEES).getString(),getProp(EWDPropriete.PROP_UTILISATEUR).getString(),getProp(EWDPropriete.PROP_MOTDEPASSE).getString());
		return true;
	}

	public void fermer()
	{
		try
		{
			if(jdbc!=null)
			{
				jdbc.close();
			}
		}
		catch(SQLException e)
		{
			// a connection that is already lost is closed all the same
		}
		jdbc=null;
	}

	/**
	 * A description of the server while the connection is open and the server answers, else "".
	 */
	public String infoServeur()
	{
		try
		{
			DatabaseMetaData serveur=jdbc==null||!jdbc.isValid(2)?null:jdbc.getMetaData();
			return serveur==null?"":nom+" : "+serveur.getDatabaseProductName()+" "+serveur.getDatabaseProductVersion()+" "+serveur.getURL();
		}
		catch(SQLException e)
		{
			return "";
		}
	}
}
