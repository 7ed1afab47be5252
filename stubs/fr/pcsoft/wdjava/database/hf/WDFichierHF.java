package fr.pcsoft.wdjava.database.hf;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

/**
 * Stand-in (stubs/): a data file of the analysis, stored in an H2 table of the same name (column
 * hfnum is the record number). It has a record buffer (its items), a current record, a found flag
 * and an out flag. A local file lives in the embedded database, a server file in the database of
 * the connection it is bound to; a failure of the database is a non-fatal error.
 */
public class WDFichierHF extends WDObjet
{
	public interface Operation
	{
		Object executer() throws SQLException;
	}

	public final String nom;
	private final WDAnalyse analyse;
	private final boolean serveur;
	final Map<String,WDObjet> rubriques=new LinkedHashMap<>();
	private final Map<String,String[]> cles=new LinkedHashMap<>();
	private final Set<Connection> prets=new HashSet<>();
	public WDHF_Connexion connexion;
	public String rep="";
	private long courant;
	public boolean trouve;
	public boolean enDehors=true;
	private String[] cleRecherche={};
	private Object[] valeursRecherche={};

	WDFichierHF(String nom,WDAnalyse analyse,boolean serveur,String[] rubriques,String[] cles)
	{
		this.nom=nom;
		this.analyse=analyse;
		this.serveur=serveur;
		for(String rubrique:rubriques)
		{
			this.rubriques.put(WDProjet.cle(rubrique.split(":")[0]),rubrique.endsWith(":I")?new WDEntier4():rubrique.endsWith(":B")?new WDBooleen():new WDChaineU());
		}
		for(String cle:cles)
		{
			String[] nomEtRubriques=cle.split("=");
			if(!cle.isEmpty())
			{
				this.cles.put(WDProjet.cle(nomEtRubriques[0].replace("+","")),nomEtRubriques[nomEtRubriques.length-1].split("\\+"));
			}
		}
	}

	/**
	 * Runs an HF function: its result, or false after a non-fatal error.
	 */
	public static WDObjet resultat(Operation operation)
	{
		try
		{
			return WDObjet.valeur(operation.executer());
		}
		catch(SQLException e)
		{
			return WDErreurNonFatale.signaler(e.getMessage());
		}
	}

	public WDObjet getRubriqueSansCasseNiAccent(String nom)
	{
		WDObjet rubrique=rubriques.get(WDProjet.cle(nom));
		if(rubrique==null)
		{
			WDException.lever("Rubrique inconnue : "+this.nom+"."+nom);
		}
		return rubrique;
	}

	/**
	 * The database of this file, where the file is created (or brought in line with the
	 * analysis) on its first use.
	 */
	Connection cnx(boolean creer) throws SQLException
	{
		Connection cnx=connexion==null&&!serveur?analyse.locale(rep):connexion==null?null:connexion.jdbc;
		if(cnx==null)
		{
			throw new SQLException("Le fichier "+nom+" n'est lié à aucune connexion ouverte");
		}
		if(!prets.contains(cnx))
		{
			preparer(cnx,creer||analyse.creationAuto);
			prets.add(cnx);
		}
		return cnx;
	}

	/**
	 * Opens the file: created when absent (always with creer), brought in line with the analysis.
	 */
	public boolean ouvrir(boolean creer) throws SQLException
	{
		cnx(creer);
		return true;
	}

	private void preparer(Connection cnx,boolean creer) throws SQLException
	{
		boolean existe;
		try(ResultSet tables=cnx.getMetaData().getTables(null,null,nom.toUpperCase(Locale.ROOT),null))
		{
			existe=tables.next();
		}
		if(!existe&&!creer)
		{
			throw new SQLException("Le fichier "+nom+" n'existe pas");
		}
		try(Statement sql=cnx.createStatement())
		{
			sql.execute("CREATE TABLE IF NOT EXISTS "+nom+"(hfnum BIGINT AUTO_INCREMENT PRIMARY KEY)");
			for(Map.Entry<String,WDObjet> rubrique:rubriques.entrySet())
			{
				Object type=rubrique.getValue().getValeur();
				sql.execute("ALTER TABLE "+nom+" ADD COLUMN IF NOT EXISTS "+rubrique.getKey()+(type instanceof Long?" BIGINT":type instanceof Boolean?" BOOLEAN":" VARCHAR"));
			}
			for(Map.Entry<String,String[]> cle:cles.entrySet())
			{
				sql.execute("CREATE INDEX IF NOT EXISTS "+nom+"_"+cle.getKey()+" ON "+nom+"("+String.join(",",cle.getValue())+")");
			}
		}
		File fic=new File(analyse.bdd,nom+".fic");
		if(!existe&&!serveur&&fic.exists())
		{
			charger(cnx,fic);
		}
	}

	/**
	 * Loads the shipped data file: a line of item names, then a line a record, tab-separated.
	 */
	private void charger(Connection cnx,File fic) throws SQLException
	{
		// The stub reads .fic as tab-separated UTF-8 text with a header line of item names,
		// whereas an HFSQL .fic is a binary data file, so a real one cannot be loaded this way.
		try(BufferedReader in=new BufferedReader(new InputStreamReader(new FileInputStream(fic),StandardCharsets.UTF_8)))
		{
			String[] noms=in.readLine().split("\t");
			for(String ligne;(ligne=in.readLine())!=null;)
			{
				String[] valeurs=ligne.split("\t",-1);
				for(WDObjet rubrique:rubriques.values())
				{
					rubrique.setValeur(null);
				}
				for(int i=0;i<Math.min(noms.length,valeurs.length);i++)
				{
					getRubriqueSansCasseNiAccent(noms[i]).setValeur(valeurs[i]);
				}
				inserer(cnx);
			}
		}
		catch(IOException e)
		{
			throw new SQLException(e);
		}
	}

	PreparedStatement requete(Connection cnx,String sql,List<Object> parametres) throws SQLException
	{
		PreparedStatement requete=cnx.prepareStatement(sql,Statement.RETURN_GENERATED_KEYS);
		for(int i=0;i<parametres.size();i++)
		{
			requete.setObject(i+1,parametres.get(i));
		}
		return requete;
	}

	private List<Object> valeursBuffer()
	{
		List<Object> valeurs=new ArrayList<>();
		for(WDObjet rubrique:rubriques.values())
		{
			valeurs.add(rubrique.getValeur());
		}
		return valeurs;
	}

	private boolean inserer(Connection cnx) throws SQLException
	{
		try(PreparedStatement sql=requete(cnx,"INSERT INTO "+nom+"("+String.join(",",rubriques.keySet())+") VALUES (?"+",?".repeat(rubriques.size()-1)+")",valeursBuffer()))
		{
			sql.executeUpdate();
			ResultSet cle=sql.getGeneratedKeys();
			cle.next();
			courant=cle.getLong(1);
			return true;
		}
	}

	public boolean ajouter() throws SQLException
	{
		return inserer(cnx(false));
	}

	public boolean modifier() throws SQLException
	{
		List<Object> valeurs=valeursBuffer();
		valeurs.add(courant);
		return ecrire("UPDATE "+nom+" SET "+String.join("=?,",rubriques.keySet())+"=? WHERE hfnum=?",valeurs);
	}

	public boolean supprimer() throws SQLException
	{
		return ecrire("DELETE FROM "+nom+" WHERE hfnum=?",List.of(courant));
	}

	private boolean ecrire(String sql,List<Object> valeurs) throws SQLException
	{
		try(PreparedStatement requete=requete(cnx(false),sql,valeurs))
		{
			if(requete.executeUpdate()==0)
			{
				throw new SQLException("Pas d'enregistrement en cours dans "+nom);
			}
			return true;
		}
	}

	/**
	 * Reads the first record, in record order, that meets the condition.
	 */
	private boolean lire(String condition,List<Object> valeurs) throws SQLException
	{
		trouve=false;
		enDehors=true;
		try(PreparedStatement sql=requete(cnx(false),"SELECT * FROM "+nom+" WHERE "+condition+" ORDER BY hfnum LIMIT 1",valeurs))
		{
			ResultSet enreg=sql.executeQuery();
			if(enreg.next())
			{
				courant=enreg.getLong("hfnum");
				for(Map.Entry<String,WDObjet> rubrique:rubriques.entrySet())
				{
					rubrique.getValue().setValeur(enreg.getObject(rubrique.getKey()));
				}
				trouve=true;
				enDehors=false;
			}
			return trouve;
		}
	}

	/**
	 * First record whose key equals the value (a WDSerie for a composite key), in key order.
	 */
	public boolean rechercher(String cle,WDObjet valeur) throws SQLException
	{
		String[] items=cles.get(WDProjet.cle(cle));
		if(items==null)
		{
			WDException.lever("Clé inconnue : "+nom+"."+cle);
			return false;
		}
		WDObjet[] valeurs=valeur instanceof WDSerie?((WDSerie)valeur).elements:new WDObjet[]{valeur};
		cleRecherche=new String[valeurs.length];
		valeursRecherche=new Object[valeurs.length];
		for(int i=0;i<valeurs.length;i++)
		{
			cleRecherche[i]=items[i];
			valeursRecherche[i]=rubriques.get(items[i]).convertir(valeurs[i].getValeur());
		}
		courant=0;
		return suivant();
	}

	public boolean premier() throws SQLException
	{
		cleRecherche=new String[0];
		valeursRecherche=new Object[0];
		courant=0;
		return suivant();
	}

	/**
	 * The next record with the key value of the last search.
	 */
	public boolean suivant() throws SQLException
	{
		List<Object> valeurs=new ArrayList<>(List.of(valeursRecherche));
		valeurs.add(courant);
		return lire(String.join("=? AND ",cleRecherche)+(cleRecherche.length>0?"=? AND ":"")+"hfnum>?",valeurs);
	}

	public long nbEnr() throws SQLException
	{
		try(Statement sql=cnx(false).createStatement())
		{
			ResultSet nombre=sql.executeQuery("SELECT COUNT(*) FROM "+nom);
			nombre.next();
			return nombre.getLong(1);
		}
	}

	/**
	 * The records of a browse, in key order (record order without a key).
	 */
	public List<Object> positions(String cle) throws SQLException
	{
		List<Object> positions=new ArrayList<>();
		try(Statement sql=cnx(false).createStatement())
		{
			ResultSet enregs=sql.executeQuery("SELECT hfnum FROM "+nom+" ORDER BY "+(cle==null?"":String.join(",",cles.get(WDProjet.cle(cle)))+",")+"hfnum");
			while(enregs.next())
			{
				positions.add(enregs.getLong(1));
			}
		}
		return positions;
	}

	/**
	 * Loads one record of a browse; false when it was deleted since.
	 */
	public boolean charger(Object position) throws SQLException
	{
		return lire("hfnum=?",List.of(position));
	}

	/**
	 * Copies each item of the source's buffer into the item of the same name.
	 */
	public void copier(WDFichierHF source)
	{
		for(Map.Entry<String,WDObjet> rubrique:rubriques.entrySet())
		{
			WDObjet valeur=source.rubriques.get(rubrique.getKey());
			if(valeur!=null)
			{
				rubrique.getValue().setValeur(valeur);
			}
		}
	}
}
