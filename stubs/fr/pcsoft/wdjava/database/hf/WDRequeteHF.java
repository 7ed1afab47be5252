package fr.pcsoft.wdjava.database.hf;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;

/**
 * Stand-in (stubs/): the base of a query of the project. Its SQL names its parameters {ParamX};
 * they are items of the query, bound as SQL parameters when it runs where the file it reads lives.
 * The rows of a SELECT become the query's records.
 */
public class WDRequeteHF extends WDFichierHF
{
	private static final Pattern PARAMETRE=Pattern.compile("\\{(\\w+)\\}");
	private final String fichier;
	private final String sql;
	private final List<Map<String,Object>> lignes=new ArrayList<>();

	public WDRequeteHF(String nom)
	{
		this(nom,null,"");
	}

	public WDRequeteHF(String nom,String fichier,String sql)
	{
		super(nom,null,false,new String[0],new String[0]);
		this.fichier=fichier;
		this.sql=sql;
		for(Matcher parametre=PARAMETRE.matcher(sql);parametre.find();)
		{
			rubriques.put(WDProjet.cle(parametre.group(1)),new WDObjet());
		}
	}

	/**
	 * Runs the SQL; a SELECT is positioned on its first row.
	 */
	public boolean executer() throws SQLException
	{
		List<Object> valeurs=new ArrayList<>();
		Matcher parametre=PARAMETRE.matcher(sql);
		while(parametre.find())
		{
			valeurs.add(rubriques.get(WDProjet.cle(parametre.group(1))).getValeur());
		}
		try(PreparedStatement requete=requete(WDProjet.getProjet().getAnalyse().getFichier(fichier).cnx(false),parametre.replaceAll("?"),valeurs))
		{
			lignes.clear();
			if(requete.execute())
			{
				ResultSet resultat=requete.getResultSet();
				while(resultat.next())
				{
					Map<String,Object> ligne=new LinkedHashMap<>();
					for(int i=1;i<=resultat.getMetaData().getColumnCount();i++)
					{
						ligne.put(WDProjet.cle(resultat.getMetaData().getColumnLabel(i)),resultat.getObject(i));
					}
					lignes.add(ligne);
				}
				charger(0);
			}
			return true;
		}
	}

	@Override
	public long nbEnr()
	{
		return lignes.size();
	}

	@Override
	public List<Object> positions(String cle)
	{
		List<Object> positions=new ArrayList<>();
		for(int i=0;i<lignes.size();i++)
		{
			positions.add(i);
		}
		return positions;
	}

	@Override
	public boolean charger(Object position)
	{
		int i=(Integer)position;
		trouve=i<lignes.size();
		enDehors=!trouve;
		if(trouve)
		{
			for(Map.Entry<String,Object> colonne:lignes.get(i).entrySet())
			{
				rubriques.put(colonne.getKey(),WDObjet.valeur(colonne.getValue()));
			}
		}
		return trouve;
	}
}
