package com.raldalix;

import java.util.Random;

//Motor de generación de nombres de pensamiento
public class nameEngine {
	
	//Los puntos en los arrays de frases
	//0=sustantivos filosóficos (masc/fem)
	//1=sustantivos-cosa
	//2=adjetivos filosóficos (fem/masc)
	//3=nombre del autor (masculino o femenino)
	//4=apellidos autor
	//5=puntero al array de imágenes de la derecha
	public int[] punteros; 

	/*
	 * Adjetivos en pares de entradas:
	 * {forma femenina, forma masculina} seguida de los prefijos posibles
	 */
	public String[][] adjetivos_metafisicos={
			{"dimensional","dimensional"},
			{"trans","post"},
			{"concurrente","concurrente"},
			{"post"},
			{"generacional","generacional"},
			{"trans","post","pre"},
			{"distópica","distópico"},
			{"neo","post"},
			{"prometedora","prometedor"},
			{},
			{"cibernética","cibernético"},
			{"neo","post","pre"},
			{"religiosa","religioso"},
			{"neo","post"},
			{"revolucionaria","revolucionario"},
			{"neo","post","pre"},
			{"reaccionaria","reaccionario"},
			{"neo","post"},
			{"anarquista","anarquista"},
			{"neo","post","pre"},
			{"modernista","modernista"},
			{"neo","post","pre"},
			{"contemporánea","contemporáneo"},
			{"neo","post"},
			{"nihilista","nihilista"},
			{"post","pre"},
			{"yuxtaposicional","yuxtaposicional"},
			{},
			{"surrealista","surrealista"},
			{"neo","post","pre"},
			{"dadaísta","dadaísta"},
			{"post"},
			{"constructivista","constructivista"},
			{"neo","post","pre"},
			{"futurista","futurista"},
			{"neo","post"},
			{"racionalista","racionalista"},
			{"post"},
			{"ecologista","ecologista"},
			{"neo","post"},
			{"impresionista","impresionista"},
			{"neo","post"},
			{"cyberpunk","cyberpunk"},
			{"neo","post"},
			{"metafísica","metafísico"},
			{"neo","post"},
			{"masoquista","masoquista"},
			{"post","pre"},
			{"generacionista","generacionista"},
			{"neo","post","re"}
	};
	
	/*Sustantivos metafísicos*/
	public String [] sustantivos_metafisicos={
			"génesis","f",
			"humanismo","m",
			"crisis","f",
			"decadencia","f",
			"análisis","m",
			"destino","m",
			"dialéctica","f",
			"revolución","f",
			"desintegración","f",
			"percepción","f",
			"dispersión","f",
			"simbiosis","f",
			"reflexión","f",
			"yuxtaposición","f",
			"deducción","f",
			"conclusión","f",
			"visión", "f",
			"relación", "f",
			"inferencia", "f",
			"revisión", "f",
			"proceso", "m",
			"conclusión", "f",
			"crítica", "f",
			"apostasía", "f",
			"metástasis", "f",
			"disgregación", "f",
			"retractación", "f",
			"abjuración", "f",
			"conspiración", "f",
			"conciliábulo", "m",
			"complot", "m",
			"conjetura", "f",
			"degeneración", "f"};
	/*Sustantivos físicos*/
		public String [] sustantivos_fisicos={
				"el cangrejo ermitaño","",
				"un señor de Cuenca","",
				"Mortadelo y Filemón","",
				"la Tortilla de ajo","",
				"Franz Kafka","",
				"Kierkegaard","",
				"Karl Marx","",
				"la Revolución Francesa","",
				"Juan Tamariz","",
				"la Empanada Gallega","",
				"los Quarks subatómicos","",
				"las tropas del Káiser Guillermo","",
				"Faemino y Cansado","",
				"Los Manolos","",
				"el Tercer Misterio de Lourdes","",
				"el Tornillo de Aristóteles","",
				"la ambigüedad de Alejandro Magno","",
				"los Glaciares de la Patagonia","",
				"los Fetuccini de espinacas","",
				"el cine de Steven Spielberg","",
				"los girasoles de Van Gogh","",
				"los manuscritos del mar muerto","",
				"el Top Manta","",
				"las telenovelas venezolanas","",
				"los Madelman","",
				"el bigote de Aznar","",
				"la Revolución Industrial","",
				"los calamares a la romana","",
				"Johannes Kepler","",
				"Winston Churchill","",
				"la segunda epístola a los Corintios","",
				"los Village People","",
				"Frodo Bolsón","",
				"las teorías de Jung","",
				"el reformismo burgués","",
				"la lucha de clases","",
				"la Contrareforma Puritana","",
				"Harry Potter","",
				"el Manifiesto Comunista","",
				"las teorías de Freud","",
				"las películas de peleas de chinos","",
				"los Calamaños salvajes de Turkmenistán","",
				"el Cinceño de Valladolid","",
				"las chorreras francesas","",
				"las canciones de Bollywood","",
				"los Aceleradores de Protones","",
				"el Bosón de Higgs","",
				"la pornografía hard-core","",
				"las deidades yorubas","",
				"la batamanta","",
				"la pipa de Gandalf","",
				"el Hipnosapo","",
				"Wendy Sulca","",
				"Paco Pil","",
				"la Mariquita Rampante","",
				"el Profesor Bacterio",""
		};
	public String [] nexos={"y","o","frente a","contra","ante","tras"};
	/*Nombres y apellidos para autores*/
	public String [] nombres={"MAnacleto","FMicaela","MAniceto","FPetronila","MAniceto","FMacarena","MKevin José","FOfelia","MJonás","FMacaria","MCleodomiro","FDomitila","MEdelmiro","FEufemiana","MEustorgio","FFredesvinda","MGodofredo","FHermenegilda","MMacedonio","FNepomucena","MPolonio","FSandalia","MSilvestro","FTeovalda","MWenceslao","FTertulina","MMacabeo","FTeofasia"};
	public String [] apellidos={"Fassbender","Johansson","Petrovski","Popov","Smirnov","Rodchenko","Eriksson","Olofsson","Svensson","Lundberg","Arishima","Fujikage","Funakoshi","Hashimoto","Inoguchi","Kaminaga","Matsumoto","Okamura","Rangarajan","Balasubramanian","Padmanabhan","Ranganathan","Viswanathan","Venkataraman"};
	private int ultimaconst; //Recuerda la última construcción utilizada, para no repetir
	private Random generator; // Instancia de Random
	public String[] numImgs; // Número de orden para las imágenes de la derecha
	
	//Inicializar el generador
	public nameEngine() {
		System.out.println("Inicializamos");
		this.generator=new Random();
		// Image numbers are kept as strings "1" to "12" so they can be appended straight to a
		// drawable name. Their order is shuffled below.
		this.numImgs=new String[12];
		for(int t=1;t<=12;t++){
			numImgs[t-1]=String.valueOf(t);
		}
		punteros=new int[6];
		/* Empezamos por un puntero aleatorio*/
		punteros[0]=ran(0,(sustantivos_metafisicos.length-1)/2); 
		punteros[1]=ran(0,(sustantivos_fisicos.length-1)/2);
		punteros[2]=ran(0,(adjetivos_metafisicos.length-1)/2);
		punteros[3]=ran(0,(nombres.length-1));
		punteros[4]=ran(0,(apellidos.length-1));
		punteros[5]=ran(0,(numImgs.length-1));
		// -1 matches no construction, so the first call to generaNombre never rerolls.
		this.ultimaconst=-1;

		//Desordenar los arrays
		this.desordenaArray(this.sustantivos_metafisicos,2);
		// Grouping by 2 keeps each noun next to its gender slot and each adjective row next to its
		// prefix row.
		this.desordenaArray(this.sustantivos_fisicos,2);
		this.desordenaArray(this.adjetivos_metafisicos,2);
		this.desordenaArray(this.nombres,1);
		this.desordenaArray(this.apellidos,1);
		this.desordenaArray(this.numImgs,1);
		
	}
	
	//Generar un número aleatorio entre min y max
	private int ran(int min, int max) {
		// Both bounds are inclusive, so ran(0,3) returns 0, 1, 2 or 3.
		return generator.nextInt((max-min)+1) + min;
	}
	
	//Elegir un nexo al azar
	private String dameNexo() {
		// Connectors are drawn independently each time rather than through a pointer, so the same
		// one can repeat.
		return this.nexos[this.ran(0,this.nexos.length-1)];
	}
	
	//Ya que estamos, nos curramos lo de los artículos en castellano
	private String articulo(String nom,int gen,String det) {
		// "det" gives the definite article and any other value the indefinite one. gen 0 takes the
		// feminine form.
		if (det=="det") {
			return (gen==0)?"la "+nom:"el "+nom;
		}else {
			return (gen==0)?"una "+nom:"un "+nom;
		}
	}
	
	/*
	 * Método principal: devolver el siguiente sustantivo (con adjetivo si se pide) de una categoría
	 * 
	 * Parámetros:
	 * - categoría sustantivos
	 * - indice del puntero
	 * - categoría adjetivos (o null para no añadir adjetivo)
	 * - introducir artículo("det", "indet" o "" para ninguno)
	 * 
	 */
	public String dameSustantivo(String[] catsus,int indpuntero,String[][] catadj,String det) {
		/*
		 * A. EMPEZAR POR SUSTANTIVOS
		 * -> Desplazaremos el puntero
		 * -> Circular si es preciso
		 * -> Obtener sustantivo y, si se pide, su artículo
		 */
		punteros[indpuntero]++;
		// Wraps by pairs. With 33 pairs, 32 goes to 33 and back to 0, and the word sits at index
		// 2*pointer.
		if (punteros[indpuntero]>=catsus.length/2) {
			punteros[indpuntero]=0; //Volvemos al inicio
		}
		int puntero=punteros[indpuntero]*2; //sustantivos: múltiplo de 2
		String nombre=catsus[puntero];
		// The second slot holds "m" or "f", and any value other than "m" counts as feminine.
		int genero=(catsus[puntero+1]=="m")?1:0; //0=fem;1=masc
		// An empty det leaves the noun bare, which is how the physical nouns are used since they
		// carry their own article.
		if (det!="") {nombre=articulo(nombre,genero,det);}
		String sust=nombre;
		/*
		 * B. ADJETIVOS
		 * -> Desplazaremos el puntero de adjetivos
		 * -> Circular si es preciso
		 * -> Obtener adjetivo según el género del sustantivo
		 * -> Si toca, añadir un prefijo
		 */
		if (catadj!=null) {
			//Desplazar puntero adjetivo
			punteros[2]++;
			// The adjective pointer is always punteros[2], whatever indpuntero is, so every call
			// with adjectives advances one shared sequence. 50 rows give 25 adjectives.
			if (punteros[2]>=catadj.length/2) {
				punteros[2]=0; //Volvemos al inicio
			}
			System.out.println("Puntero Adjetivo: "+punteros[2]);
			//2 es el puntero de adjetivos
			int puntero_ad=punteros[2]*2; //Adjetivos: múltiplo de 2
			// The even row holds the two forms indexed by genero: 0 is feminine and 1 is
			// masculine.
			String adj=catadj[puntero_ad][genero];
			// Half the time, and only if the following prefix row is non-empty, a random prefix is
			// joined without a space. For example, "post" + "modernista" gives "postmodernista".
			if (ran(0,1)==0 && catadj[puntero_ad+1].length>0) {
				int numadj=ran(0,catadj[puntero_ad+1].length-1);
				adj=catadj[puntero_ad+1][numadj]+adj;
			}
			sust=nombre+" "+adj;
		}
		return sust;
	}
	
	/**
	 * Swaps group i with a random group for each i from 0 to n-1, and the target may be i itself.
	 * Elements past the last whole group are never moved.
	 */
	public void desordenaArray(Object [] array,int grupo) {
		int n=(array.length/grupo);
		/* Intercambia cada grupo de elementos con otro grupo elegido al azar */
		for(int i=0;i<n;i++){
			int origen=i*grupo;
			int destino=this.ran(0,n-1)*grupo;
			for(int u=0;u<grupo;u++){
				Object tmp = array[destino+u];
				array[destino+u]=array[origen+u];
				array[origen+u]=tmp;
			}
		}
	}
	
	
	/*
	 * MÉTODO MÁS IMPORTANTE: GENERAR NOMBRES
	 * 
	 * 0-ALGO[DET] NEXO COSA: ALGO[INDET]
	 * 1-ALGO[DET] NEXO COSA (ALGO[INDET])
	 * 2-ALGO[DET] NEXO COSA: ¿ALGO[INDET]?
	 * 3-ALGO[DET], ALGO[DET] Y COSA
	 */
	
	public String generaNombre() {
		
		String resultado="";
		
		// Rerolls until the construction differs from the previous one, so the same pattern never
		// appears twice in a row.
		int constr=(ran(0,3));
		System.out.println("Construccion: "+constr);
		
		/*Que no se repitan seguidamente*/	
		while (constr==this.ultimaconst) {
			constr=(ran(0,3));
		}
		/*Marcar como última construcción*/
		this.ultimaconst=constr;
		
		// Concatenation runs left to right, so the two metaphysical nouns in each pattern come
		// from consecutive positions of pointer 0. They differ as long as there is more than one
		// pair.
		switch (constr) {
		case 0:
			//[SUST_FILO DET] [ADJ] [NEXO] [SUST_COSA]: [SUST_FILO INDET] [ADJ]
			resultado= 					dameSustantivo(sustantivos_metafisicos,0,adjetivos_metafisicos,"det")+" "
							+ 			dameNexo()+" "
							+ 			dameSustantivo(sustantivos_fisicos,1,null,"")+": "
							+ 			dameSustantivo(sustantivos_metafisicos,0,adjetivos_metafisicos,"indet");
			break;
		case 1:
			//[SUST_FILO DET] [ADJ] [NEXO] [SUST_COSA] ([SUST_FILO INDET] [ADJ])
			resultado=					dameSustantivo(sustantivos_metafisicos,0,adjetivos_metafisicos,"det")+" "
							+ 			dameNexo()+" "
							+ 			dameSustantivo(sustantivos_fisicos,1,null,"")+" ("
							+ 			dameSustantivo(sustantivos_metafisicos,0,adjetivos_metafisicos,"indet")
							+			")";
			break;
		case 2:
			//[SUST_FILO DET] [ADJ] [NEXO] [SUST_COSA]: ¿[SUST_FILO INDET] [ADJ]?
			resultado=					dameSustantivo(sustantivos_metafisicos,0,adjetivos_metafisicos,"det")+" "
							+ 			dameNexo()+" "
							+ 			dameSustantivo(sustantivos_fisicos,1,null,"")+": ¿"
							+ 			dameSustantivo(sustantivos_metafisicos,0,adjetivos_metafisicos,"indet")+"?";
			break;
		case 3:
			//[SUST_FILO DET] [ADJ], [SUST_FILO DET] [ADJ] y [SUST_COSA]
			resultado=					dameSustantivo(sustantivos_metafisicos,0,adjetivos_metafisicos,"det")+", "
							+ 			dameSustantivo(sustantivos_metafisicos,0,adjetivos_metafisicos,"det")+" y "
							+ 			dameSustantivo(sustantivos_fisicos,1,null,"");
			break;
		}
		
		/*Contracción "a el" -> "al"*/
		resultado=resultado.replace(" a el ", " al ");

		/*Pasar a mayús la primera letra*/
		resultado=resultado.substring(0, 1).toUpperCase() + resultado.substring(1);
		
		return resultado;
	}
	
	public String generaAutor() {
		/* Generar autor: el prefijo del nombre indica el género */
		this.punteros[3]++;
		// Names and surnames advance together but wrap separately. With 28 names against 24
		// surnames, the pairing shifts on each pass.
		this.punteros[4]++;
		if(this.punteros[3]>=nombres.length) {this.punteros[3]=0;}
		if(this.punteros[4]>=apellidos.length) {this.punteros[4]=0;}			
		String nam=nombres[this.punteros[3]];
		String prefijo;
		// The first character of each name is a gender tag, F for feminine, and it is stripped
		// from the output. For example, "FOfelia" gives "Por la profesora Ofelia".
		if(nam.substring(0, 1).contentEquals("F")) {
			prefijo="Por la profesora ";
		}else {prefijo="Por el profesor ";}
		return prefijo+nam.substring(1)+" "+apellidos[this.punteros[4]];
	}
	
	public String dameImgNum() {
		//Devolver el puntero al array de imágenes de la derecha
		this.punteros[5]++;
		// Cycles through the 12 shuffled numbers, so every image appears once before any repeats.
		if(this.punteros[5]>=numImgs.length) {this.punteros[5]=0;}
		return this.numImgs[this.punteros[5]];
	}

}
